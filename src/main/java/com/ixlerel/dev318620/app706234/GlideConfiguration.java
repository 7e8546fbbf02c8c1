/*
 * Sets field g on the Glide builder it is handed to DecodeFormat.PREFER_ARGB_8888, so decoding
 * prefers full ARGB bitmaps.
 */
package com.ixlerel.dev318620.app706234;

import com.bumptech.glide.d.a;
import com.bumptech.glide.f_2;
import com.bumptech.glide.load.DecodeFormat;

public class GlideConfiguration implements a {
    @Override
    public final void a(f_2 builder) {
        builder.g = DecodeFormat.PREFER_ARGB_8888;
    }
}
