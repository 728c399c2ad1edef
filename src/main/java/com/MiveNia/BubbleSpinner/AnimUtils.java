/*
 * Plays preset animations on Android views through the YoYo library, from one lazily created
 * shared instance. One-shot animations attach an AnimatorListener that sets the public
 * animationRunning flag on start and clears it on end or cancel. On end, that listener also calls
 * the caller's ICallBack with null. Looping animations have no listener and leave the flag
 * unchanged. dropOutAndPulseAnimation chains a zoom-in into an endless pulse through that same end
 * callback.
 */
package com.MiveNia.BubbleSpinner;

import android.animation.Animator;
import android.view.View;

import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

public class AnimUtils {


    private static AnimUtils animUtils;

    /**
     * Shared by every listener on the instance: it is true from any listened animation's start
     * until its end or cancel, so overlapping animations can clear it while another still runs.
     */
    public boolean animationRunning;


    private AnimUtils() {


    }

    public static AnimUtils getInstance() {

        // Created on the first call; later calls return the same object.
        if (animUtils == null) {


            animUtils = new AnimUtils();
        }

        return animUtils;
    }


    public void  dropOutAndPulseAnimation(final View view){

        YoYo.with(Techniques.ZoomIn)
                .duration(1600)
                .repeat(0)
                .withListener(new AnimatorListener(new ICallBack() {
                    @Override
                    public void onComplete(Object object) {

                        // Runs when the zoom-in finishes, starting a pulse that repeats forever
                        // and has no listener.
                        pulseAnimation(view);
                    }
                }))
                .playOn(view);

    }


    public void pulseAnimation(View view) {

        YoYo.with(Techniques.Pulse)
                .duration(2000)
                .repeat(YoYo.INFINITE)
                .playOn(view);
    }


    public void zoomInAnimation(View view) {

        YoYo.with(Techniques.ZoomIn)
                .duration(1000)
                .repeat(YoYo.INFINITE)
                .playOn(view);
    }


    public void waveAnimation(View view, ICallBack callBack) {

        YoYo.with(Techniques.Wave)
                .duration(600)
                .repeat(0)
                .withListener(new AnimatorListener(callBack))
                .playOn(view);
    }


    public void pulseAnimation(View view, ICallBack callBack) {

        YoYo.with(Techniques.Pulse)
                .duration(1000)
                .repeat(0)
                .withListener(new AnimatorListener(callBack))
                .playOn(view);
    }


    public void rotateOutUpLeftAnimation(View view, ICallBack callBack) {

        YoYo.with(Techniques.RotateOutUpLeft)
                .duration(300)
                .repeat(0)
                .withListener(new AnimatorListener(callBack))
                .playOn(view);
    }


    public void rotateSlideInRight(View view, ICallBack callBack) {

        YoYo.with(Techniques.SlideInRight)
                .duration(300)
                .repeat(0)
                .withListener(new AnimatorListener(callBack))
                .playOn(view);
    }


    public void rotateSlideOutLeft(View view, ICallBack callBack) {

        YoYo.with(Techniques.SlideOutLeft)
                .duration(300)
                .repeat(0)
                .withListener(new AnimatorListener(callBack))
                .playOn(view);
    }


    /**
     * Non-static inner class so its callbacks can write the outer instance's animationRunning
     * flag.
     */
    private class AnimatorListener implements Animator.AnimatorListener {

        private ICallBack iCallBack;

        public AnimatorListener(ICallBack iCallBack) {

            this.iCallBack = iCallBack;

        }


        @Override
        public void onAnimationStart(Animator animation) {     // start


            animationRunning = true;


        }

        @Override
        public void onAnimationEnd(Animator animation) {    // end


            animationRunning = false;


            // The callback may be null, in which case only the flag is cleared; the callback
            // always receives null as its argument.
            if (iCallBack != null) {

                iCallBack.onComplete(null);
            }

        }

        @Override
        public void onAnimationCancel(Animator animation) { //cancel

            // Only clears the flag; the callback is left to onAnimationEnd.
            animationRunning = false;

        }

        @Override
        public void onAnimationRepeat(Animator animation) { //repeat


        }
    }


}
