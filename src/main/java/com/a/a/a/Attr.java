package com.a.a.a;

import com.velrivel.woman.photosuit.montage.R;

/**
 * Theme attributes the dialog reads.
 */
class Attr {
    static final int colorPrimary = R.attr.colorPrimary;
}
