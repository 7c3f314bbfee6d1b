package com.a.a.a;

import com.velrivel.woman.photosuit.montage.R;

/**
 * Animations of the dialog's header icon.
 */
class Anim {
    static final int md_styled_zoom_in = R.anim.md_styled_zoom_in;
    static final int md_styled_zoom_out = R.anim.md_styled_zoom_out;
}
