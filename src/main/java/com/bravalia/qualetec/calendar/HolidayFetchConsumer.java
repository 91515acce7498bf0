/*
 * Passes each entry list emitted by DayZoomViewModel's Observable into that view model's
 * holidayLiveData.
 */
package com.bravalia.qualetec.calendar;

import com.bravalia.qualetec.Utilis.LogUtil;

import io.reactivex.rxjava3.functions.Consumer;

import java.util.List;
import java.util.Objects;

public final class HolidayFetchConsumer implements Consumer {
  
  public final DayZoomViewModel viewModel;
  
  public HolidayFetchConsumer(DayZoomViewModel viewModel) {
    this.viewModel = viewModel;
  }
  
  @Override
  public final void accept(Object o) {
    DayZoomViewModel viewModel = this.viewModel;
    List list = (List)o;
    Objects.requireNonNull(viewModel);
    LogUtil.error("dayzoom_view_model", "fetched holiday data...");
    // postValue is used because accept runs on an IO thread, where setValue would throw; observers
    // receive the list later on the main thread.
    viewModel.holidayLiveData.postValue(list);
  }
}
