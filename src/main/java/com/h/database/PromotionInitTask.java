/*
 * Runnable that empties the promotion table and then clears the timestamp store, using the
 * database from PromotionDatabase.getInstance. Each step runs as its own call, and nothing is
 * returned or reported.
 */
package com.h.database;

import android.content.Context;

import com.lanritec.database.PromotionDatabase;

public final class PromotionInitTask implements Runnable {
    public final Context context;

      @Override
      public final void run() {
          PromotionDatabase db = PromotionDatabase.getInstance(context);

          ((PromotionRoomDao) db.promotionDao()).deleteAll();
          ((TimestampDao) db.timestampDao()).clear();
      }

      public PromotionInitTask(Context context)    {
          this.context = context;
      }

}
