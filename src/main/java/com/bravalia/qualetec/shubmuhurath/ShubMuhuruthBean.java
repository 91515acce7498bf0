/*
 * Holds one day's muhurat entry: a date string plus lists of muhurat times, nakshatra and tithi
 * values. It extends BaseObservable so it can be bound into a list row. toString formats the
 * fields as multi-line text, which the fragment joins into shared messages. A bean made with the
 * default constructor has all fields null and serves as the ad placeholder.
 */
package com.bravalia.qualetec.shubmuhurath;

import androidx.databinding.BaseObservable;

import java.io.Serializable;
import java.util.List;

public class ShubMuhuruthBean extends BaseObservable implements Serializable {
    public String date;
    private List<String> Muhurat;
    private List<String> Nakshatra;
    private List<String> Tithi;


    public String getDate() {
        return date;
    }

    public List<String> getMuhurat() {
        return Muhurat;
    }

    public List<String> getNakshatra() {
        return Nakshatra;
    }

    public List<String> getTithi() {
        return Tithi;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setMuhurat(List<String> muhurat) {
        Muhurat = muhurat;
    }

    public void setNakshatra(List<String> nakshatra) {
        Nakshatra = nakshatra;
    }

    public void setTithi(List<String> tithi) {
        Tithi = tithi;
    }

    @Override
    public String toString() {

        return "date=" +
                date +
                ",\nMuhurat=" + Muhurat +
                ",\n Nakshatra=" + Nakshatra +
                ", \nTithi=" + Tithi
                ;
    }
}
