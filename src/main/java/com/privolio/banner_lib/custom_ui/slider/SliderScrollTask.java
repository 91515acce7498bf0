/*
 * Timer task that posts an empty message to the indicator's handler on each tick, so the page
 * change runs on the handler's thread.
 */
package com.privolio.banner_lib.custom_ui.slider;

import java.util.TimerTask;

class SliderScrollTask extends TimerTask {

    final SliderIndicator indicator;

    SliderScrollTask(SliderIndicator indicator) {
        super();
        this.indicator = indicator;
    }

    @Override
    public void run() {
        this.indicator.handler.sendEmptyMessage(0);
    }
}
