/*
 * Adds no behaviour to AppCompatEditText; its only constructor is the two-argument one that layout
 * inflation calls.
 */
package com.lorrefen.appointment.utils;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * The field the SMS code is typed into; its length and digits-only input come from the layout.
 */
public class PinEntryEditText extends AppCompatEditText {

    public PinEntryEditText(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
