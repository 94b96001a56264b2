/*
 * Creates three round dots in code, each with its own endlessly repeating animator. start and stop
 * act on all of them together. Leaving the window stops them, so the animators do not keep running
 * for a removed view.
 */
package com.lorrefen.appointment.widget;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import androidx.core.content.ContextCompat;

import com.lorrefen.hospital.R;

/**
 * Three dots that bounce in turn while a request is running.
 */
public class ViewLoadingDotsBounce extends LinearLayout {

    public static final int DOTS = 3;
    public final ObjectAnimator[] animators = new ObjectAnimator[DOTS];

    public ViewLoadingDotsBounce(Context context, AttributeSet attrs) {
        super(context, attrs);
        setGravity(Gravity.CENTER);
        // This is 10 dp in pixels. It sets the dot size and the bounce height, and half of it
        // gives each side margin. At density 2 that means 20 px dots, 10 px margins and a 20 px
        // lift.
        int size = (int) (10 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < DOTS; i++) {
            View dot = new View(context);
            GradientDrawable shape = new GradientDrawable();
            shape.setShape(GradientDrawable.OVAL);
            shape.setColor(ContextCompat.getColor(context, R.color.colorAccent));
            dot.setBackground(shape);
            LayoutParams params = new LayoutParams(size, size);
            params.setMargins(size / 2, 0, size / 2, 0);
            addView(dot, params);
            animators[i] = ObjectAnimator.ofFloat(dot, "translationY", 0, -size);
            animators[i].setDuration(300);
            // Start delays of 0, 100 and 200 ms stagger the dots. Each rises for 300 ms, then
            // reverses and repeats until cancelled.
            animators[i].setStartDelay(i * 100L);
            animators[i].setRepeatMode(ValueAnimator.REVERSE);
            animators[i].setRepeatCount(ValueAnimator.INFINITE);
        }
    }

    public void start() {
        for (ObjectAnimator animator : animators) {
            animator.start();
        }
    }

    public void stop() {
        for (ObjectAnimator animator : animators) {
            animator.cancel();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        // Stopping before super cancels every animator while the view is still attached.
        stop();
        super.onDetachedFromWindow();
    }
}
