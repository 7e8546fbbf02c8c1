/*
 * Stand-in for the image loader's module type under its shrunk name: a module configures the
 * builder it is given.
 */
package com.bumptech.glide.d;

import com.bumptech.glide.f_2;

public interface a {
    void a(f_2 builder);
}
