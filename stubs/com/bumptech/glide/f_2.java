/*
 * Stand-in for the image loader's builder under its shrunk name: it holds the decode format.
 */
package com.bumptech.glide;

import com.bumptech.glide.load.DecodeFormat;

public class f_2 {
    public DecodeFormat g;
}
