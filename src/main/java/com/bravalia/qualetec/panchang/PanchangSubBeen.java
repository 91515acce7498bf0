/*
 * Holds one nested panchang entry, an upto string plus a list of values, which Gson fills from
 * keys named upto and values while parsing PanchangBeen.
 */
package com.bravalia.qualetec.panchang;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class PanchangSubBeen extends BaseObservable implements Serializable {
   String upto;
   List<String> values;

   public String getUpto() {
      return upto;
   }

   public List<String> getValues() {
      return values;
   }

   public void setUpto(String upto) {
      this.upto = upto;
   }

   public void setValues(List<String> values) {
      this.values = values;
   }
}
