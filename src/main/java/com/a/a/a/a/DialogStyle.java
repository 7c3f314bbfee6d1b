/*
 * Enum with STYLE_HEADER as its only dialog style constant.
 */
package com.a.a.a.a;

public enum DialogStyle {
    STYLE_HEADER
}
