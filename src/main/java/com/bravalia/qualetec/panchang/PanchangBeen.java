/*
 * Holds one day's panchang as Gson parses it from JSON. Most fields are lists of strings, each
 * read from the key named in its @SerializedName. The fields date and location are single strings,
 * and the balam, lagna and muhurat groups are lists of nested beans. As a BaseObservable it can
 * back a data-binding layout, and PanchangDateObserver passes each parsed instance to the fragment
 * binding through setPanchang. Gson fills the fields by reflection, so parsing calls none of the
 * setters, and only setHolidays_list and setChoga raise a change event when called later.
 */
package com.bravalia.qualetec.panchang;

import androidx.databinding.BaseObservable;

import com.google.gson.annotations.SerializedName;
import com.bravalia.qualetec.shubmuhurath.ShubMuhuruthBean;

import java.io.Serializable;
import java.util.List;

public class PanchangBeen extends BaseObservable implements Serializable{


    /**
     * Unlike the other fields these are plain strings, read from the keys date and location. Each
     * stays null when its key is missing or holds JSON null.
     */
    private String date,location;

    /**
     * Gson reads either Yoga or Yogalu into this field, but writes it back only as Yoga. If one
     * response holds both keys, the value read last overwrites the earlier one.
     */
    @SerializedName(alternate = "Yogalu", value = "Yoga")
    private List<String>  yoga;

    /**
     * Every list field expects a JSON array of strings. A bare string under one of these keys
     * makes Gson throw JsonSyntaxException, and no bean is produced for the whole response.
     */
    @SerializedName("Abhijit")
    private List<String>  abhijit;

    /**
     * Keys may contain spaces because Gson matches them as literal strings, so the JSON must carry
     * Brahma Muhurta exactly, with that single space.
     */
    @SerializedName("Brahma Muhurta")
    private List<String>  brahmaMuhurta;

    @SerializedName("Moonrise")
    private List<String>  moonrise;

    /**
     * Same pairing as yoga: Paksha is the name used when writing, and Pakshamulu is an extra name
     * accepted when reading.
     */
    @SerializedName(alternate = "Pakshamulu" ,value ="Paksha")
    private List<String>  paksha;

    /**
     * The national Nirayana and civil dates come from two separate keys, and nothing here relates
     * one to the other.
     */
    @SerializedName("National Nirayana Date")
    private List<String>  nationalNirayanaDate;

    @SerializedName("National Civil Date")
    private List<String>  nationalCivilDate;

    @SerializedName("Moonset")
    private List<String>  moonset;

    /**
     * Three names are accepted when reading, and only Nakshatra is used when writing. Any of the
     * three fills the same list.
     */
    @SerializedName( alternate = {"Nakshatramulu","Nakshathram"} , value = "Nakshatra")
    private List<String>  nakshatra;

    /**
     * This key is lowercase with a space. Gson compares names case-sensitively, so a response
     * sending Ravi Yoga would leave this field null. The same holds for sarvartha siddhi yoga and
     * varjyam.
     */
    @SerializedName("ravi yoga")
    private List<String>  raviyoga;

    @SerializedName("Pratah Sandhya")
    private List<String>  pratahSandhya;

    @SerializedName("Dinamana")
    private List<String> dinamana;

    @SerializedName("Dur Muhurtam")
    private List<String> durMuhurtam;

    @SerializedName("Drik Ritu")
    private List<String> drikRitu;

    /**
     * This key has no spaces, unlike most others, so the JSON must use this exact run-together
     * spelling. PanchakaRahitaMuhurtafortheday follows the same pattern.
     */
    @SerializedName("UdayaLagnaMuhurtafortheday")
    private List<String> udayaLagnaMuhurtafortheday;

    @SerializedName("sarvartha siddhi yoga")
    private List<String> sarvarthasiddhiyoga;

    @SerializedName("Bhadravasa")
    private List<String> bhadravasa;

    @SerializedName("Disha Shool")
    private List<String> dishaShool;

    @SerializedName("Lahiri Ayanamsha")
    private List<String> lahiriAyanamsha;

    @SerializedName("Gulikai Kalam")
    private List<String> gulikaiKalam;

    @SerializedName("Ratrimana")
    private List<String> ratrimana;

    @SerializedName("Godhuli Muhurta")
    private List<String> godhuliMuhurta;

    /**
     * Julian Day, Julian Date and Modified Julian Day are three independent keys, each copied as
     * given, with no conversion between them here.
     */
    @SerializedName("Julian Day")
    private List<String> julianDay;

    @SerializedName("PanchakaRahitaMuhurtafortheday")
    private List<String> panchakaRahitaMuhurtafortheday;

    @SerializedName("Madhyahna")
    private List<String> madhyahna;

    @SerializedName("Rata Die")
    private List<String> rataDie;

    @SerializedName("Moonsign")
    private List<String> moonsign;

    /**
     * Tamil Yoga has its own key and shares no alias with yoga, so the two lists are filled
     * independently.
     */
    @SerializedName("Tamil Yoga")
    private List<String> tamilYoga;

    /**
     * Tithi is the name used when writing and Tithulu is accepted when reading. If both keys
     * appear, the one read last wins.
     */
    @SerializedName( alternate = "Tithulu", value = "Tithi")
    private List<String> tithi;

    @SerializedName("Vikram Samvat")
    private List<String> vikramSamvat;

    @SerializedName("Kali Ahargana")
    private List<String> kaliAhargana;

    @SerializedName("Nakshatra Pada")
    private List<String> nakshatraPada;

    @SerializedName("Vedic Ayana")
    private List<String> vedicAyana;

    @SerializedName("Shaka Samvat")
    private List<String> shakaSamvat;

    @SerializedName("Vedic Ritu")
    private List<String> vedicRitu;

    @SerializedName("varjyam")
    private List<String> varjyam;

    @SerializedName("Agnivasa")
    private List<String> agnivasa;

    @SerializedName("Surya Nakshatra")
    private List<String> suryaNakshatra;

    @SerializedName("Gujarati Samvat")
    private List<String> gujaratiSamvat;

    @SerializedName("Kaliyuga")
    private List<String> kaliyuga;

    @SerializedName("Karana")
    private List<String> karana;

    @SerializedName("Rahu Kalam")
    private List<String> rahuKalam;

    @SerializedName("Julian Date")
    private List<String> julianDate;

    @SerializedName("Nishita Muhurta")
    private List<String> nishitaMuhurta;

    @SerializedName("Amrit Kalam")
    private List<String> amritKalam;

    @SerializedName("Modified Julian Day")
    private List<String> modifiedJulianDay;

    @SerializedName("Sayahna Sandhya")
    private List<String> sayahnaSandhya;

    @SerializedName("Rahu Vasa")
    private List<String> rahuVasa;

    @SerializedName("Homahuti")
    private List<String> homahuti;

    @SerializedName("Chandra Vasa")
    private List<String> chandraVasa;

    @SerializedName("Ganda Moola")
    private List<String> gandaMoola;

    @SerializedName("Yamaganda")
    private List<String> yamaganda;

    @SerializedName("Anandadi Yoga")
    private List<String> anandadiYoga;

    @SerializedName("Chandramasa")
    private List<String> chandramasa;

    @SerializedName("Vijaya Muhurta")
    private List<String> vijayaMuhurta;

    @SerializedName("Bhadra")
    private List<String> bhadra;

    @SerializedName("Sunset")
    private List<String> sunset;

    /**
     * Sunrise and Sunset are kept as the strings the response sends. No time parsing or validation
     * happens in this class.
     */
    @SerializedName("Sunrise")
    private List<String> sunrise;

    @SerializedName("Drik Ayana")
    private List<String> drikAyana;

    @SerializedName("Sunsign")
    private List<String> sunsign;

    /**
     * Weekday is declared as a list like the other fields, so it must also arrive as a JSON array,
     * even for a single name.
     */
    @SerializedName("Weekday")
    private List<String> weekday;

    /**
     * The next four lists carry no annotation, so their keys are choga, holidays_list, festivals
     * and local_date, underscores included.
     */
    private List<String> choga;

    private List<String> holidays_list;

    private List<String> festivals;
    private List<String> local_date;


    /**
     * These hold nested records read as PanchangSubBeen. Their keys are the field names exactly as
     * written: capitalized Panchaka, Tarabalam and Chandrabalam, but lowercase lagna.
     */
    private List<PanchangSubBeen> Panchaka;
    private List<PanchangSubBeen> Tarabalam;
    private List<PanchangSubBeen> Chandrabalam;
    private List<PanchangSubBeen> lagna;

    /**
     * Read from the keys GrihaPravesh, Property, Vehicle and Vivah. Serializing this bean
     * therefore needs ShubMuhuruthBean to be serializable too.
     */
    private List<ShubMuhuruthBean> GrihaPravesh;
    private List<ShubMuhuruthBean> Property;
    private List<ShubMuhuruthBean> Vehicle;
    private List<ShubMuhuruthBean> Vivah;


    /**
     * Getters return the stored list itself, not a copy, so a caller that changes it changes this
     * bean. Each getter returns null when its key was absent from the JSON, so callers must check
     * before indexing.
     */
    public List<String> getAbhijit() {
        return abhijit;
    }

    public List<String> getBrahmaMuhurta() {
        return brahmaMuhurta;
    }

    public List<String> getSunsign() {
        return sunsign;
    }

    public List<String> getMoonrise() {
        return moonrise;
    }

    /**
     * One of the two scalar getters. The date string is returned as received, with no parsing or
     * formatting here.
     */
    public String getDate() {
        return date;
    }

    public List<String> getYoga() {
        return yoga;
    }

    public List<String> getRataDie() {
        return rataDie;
    }

    public List<String> getNationalNirayanaDate() {
        return nationalNirayanaDate;
    }

    public List<String> getNakshatra() {
        return nakshatra;
    }

    public List<String> getRaviyoga() {
        return raviyoga;
    }

    public List<String> getPratahSandhya() {
        return pratahSandhya;
    }

    public List<String> getMoonset() {
        return moonset;
    }

    public List<String> getNationalCivilDate() {
        return nationalCivilDate;
    }

    public List<String> getPaksha() {
        return paksha;
    }

    public List<String> getTamilYoga() {
        return tamilYoga;
    }

    public List<String> getTithi() {
        return tithi;
    }

    public List<String> getVikramSamvat() {
        return vikramSamvat;
    }

    public List<String> getKaliAhargana() {
        return kaliAhargana;
    }

    public List<String> getNakshatraPada() {
        return nakshatraPada;
    }

    public List<String> getVedicAyana() {
        return vedicAyana;
    }

    public List<String> getShakaSamvat() {
        return shakaSamvat;
    }

    public List<String> getVedicRitu() {
        return vedicRitu;
    }

    public List<String> getVarjyam() {
        return varjyam;
    }

    public List<String> getSuryaNakshatra() {
        return suryaNakshatra;
    }

    public List<String> getGujaratiSamvat() {
        return gujaratiSamvat;
    }

    public List<String> getKaliyuga() {
        return kaliyuga;
    }

    public List<String> getKarana() {
        return karana;
    }

    public List<String> getJulianDate() {
        return julianDate;
    }

    public List<String> getJulianDay() {
        return julianDay;
    }

    public List<String> getModifiedJulianDay() {
        return modifiedJulianDay;
    }

    public List<String> getNishitaMuhurta() {
        return nishitaMuhurta;
    }

    public List<String> getAmritKalam() {
        return amritKalam;
    }

    public List<String> getAgnivasa() {
        return agnivasa;
    }

    public List<String> getAnandadiYoga() {
        return anandadiYoga;
    }

    public List<String> getGandaMoola() {
        return gandaMoola;
    }

    public List<String> getRahuKalam() {
        return rahuKalam;
    }

    public List<String> getGulikaiKalam() {
        return gulikaiKalam;
    }

    public List<String> getSayahnaSandhya() {
        return sayahnaSandhya;
    }

    public List<String> getLahiriAyanamsha() {
        return lahiriAyanamsha;
    }

    public List<String> getChandramasa() {
        return chandramasa;
    }

    public List<String> getBhadravasa() {
        return bhadravasa;
    }

    public List<String> getDishaShool() {
        return dishaShool;
    }

    public List<String> getPanchakaRahitaMuhurtafortheday() {
        return panchakaRahitaMuhurtafortheday;
    }

    public List<String> getSarvarthasiddhiyoga() {
        return sarvarthasiddhiyoga;
    }

    public List<String> getUdayaLagnaMuhurtafortheday() {
        return udayaLagnaMuhurtafortheday;
    }

    public List<String> getDinamana() {
        return dinamana;
    }

    public List<String> getRatrimana() {
        return ratrimana;
    }

    public List<String> getDurMuhurtam() {
        return durMuhurtam;
    }

    public List<String> getVijayaMuhurta() {
        return vijayaMuhurta;
    }

    public List<String> getYamaganda() {
        return yamaganda;
    }

    public List<String> getChandraVasa() {
        return chandraVasa;
    }

    public List<String> getMadhyahna() {
        return madhyahna;
    }

    public List<String> getMoonsign() {
        return moonsign;
    }

    public List<String> getBhadra() {
        return bhadra;
    }

    public List<String> getDrikRitu() {
        return drikRitu;
    }

    public List<String> getRahuVasa() {
        return rahuVasa;
    }

    public List<String> getGodhuliMuhurta() {
        return godhuliMuhurta;
    }

    public List<String> getHomahuti() {
        return homahuti;
    }

    public String getLocation() {
        return location;
    }

    /**
     * Getter names keep the underscore from the field, so data-binding expressions resolve these
     * properties as local_date and holidays_list.
     */
    public List<String> getLocal_date() {
        return local_date;
    }

    public List<String> getChoga() {
        return choga;
    }

    public List<String> getHolidays_list() {
        return holidays_list;
    }

    public List<String> getFestivals() {
        return festivals;
    }

    public List<String> getSunrise() {
        return sunrise;
    }

    public List<String> getSunset() {
        return sunset;
    }

    public List<String> getWeekday() {
        return weekday;
    }

    public List<String> getDrikAyana() {
        return drikAyana;
    }

    /**
     * Returns the capitalized Panchaka field. Data binding resolves the property panchaka to this
     * getter, so layouts do not depend on the field's capitalization.
     */
    public List<PanchangSubBeen> getPanchaka() {
        return Panchaka;
    }

    public List<PanchangSubBeen> getTarabalam() {
        return Tarabalam;
    }

    public List<PanchangSubBeen> getChandrabalam() {
        return Chandrabalam;
    }

    public List<PanchangSubBeen> getLagna() {
        return lagna;
    }

    public List<ShubMuhuruthBean> getGrihaPravesh() {
        return GrihaPravesh;
    }

    public List<ShubMuhuruthBean> getProperty() {
        return Property;
    }

    public List<ShubMuhuruthBean> getVehicle() {
        return Vehicle;
    }

    public List<ShubMuhuruthBean> getVivah() {
        return Vivah;
    }

    /**
     * Setters store the given reference without copying it. Apart from setHolidays_list and
     * setChoga, they notify no observer, so a bound layout keeps showing old values until the
     * whole bean is set on the binding again.
     */
    public void setWeekday(List<String> weekday) {
        this.weekday = weekday;
    }

    /**
     * The notify call comes after the assignment, so listeners that read the property in their
     * callback see the new list. The number passed must be the generated id of this very property,
     * or the wrong binding expression refreshes.
     */
    public void setHolidays_list(List<String> holidays_list) {
        this.holidays_list = holidays_list;
        // data-binding property id of holidays_list
        notifyPropertyChanged(71);
    }

    public void setFestivals(List<String> festivals) {
        this.festivals = festivals;
    }

    public void setSunrise(List<String> sunrise) {
        this.sunrise = sunrise;
    }

    public void setSunset(List<String> sunset) {
        this.sunset = sunset;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public void setSunsign(List<String> sunsign) {
        this.sunsign = sunsign;
    }

    public void setPaksha(List<String> paksha) {
        this.paksha = paksha;
    }

    public void setAbhijit(List<String> abhijit) {
        this.abhijit = abhijit;
    }

    public void setBrahmaMuhurta(List<String> brahmaMuhurta) {
        this.brahmaMuhurta = brahmaMuhurta;
    }

    public void setNationalNirayanaDate(List<String> nationalNirayanaDate) {
        this.nationalNirayanaDate = nationalNirayanaDate;
    }

    public void setTamilYoga(List<String> tamilYoga) {
        this.tamilYoga = tamilYoga;
    }

    public void setMoonset(List<String> moonset) {
        this.moonset = moonset;
    }

    public void setMoonrise(List<String> moonrise) {
        this.moonrise = moonrise;
    }

    public void setTithi(List<String> tithi) {
        this.tithi = tithi;
    }

    public void setRaviyoga(List<String> raviyoga) {
        this.raviyoga = raviyoga;
    }

    public void setPratahSandhya(List<String> pratahSandhya) {
        this.pratahSandhya = pratahSandhya;
    }

    public void setVikramSamvat(List<String> vikramSamvat) {
        this.vikramSamvat = vikramSamvat;
    }

    public void setKaliAhargana(List<String> kaliAhargana) {
        this.kaliAhargana = kaliAhargana;
    }

    public void setNakshatraPada(List<String> nakshatraPada) {
        this.nakshatraPada = nakshatraPada;
    }

    public void setVedicAyana(List<String> vedicAyana) {
        this.vedicAyana = vedicAyana;
    }

    public void setShakaSamvat(List<String> shakaSamvat) {
        this.shakaSamvat = shakaSamvat;
    }

    public void setVedicRitu(List<String> vedicRitu) {
        this.vedicRitu = vedicRitu;
    }

    public void setVarjyam(List<String> varjyam) {
        this.varjyam = varjyam;
    }

    public void setSuryaNakshatra(List<String> suryaNakshatra) {
        this.suryaNakshatra = suryaNakshatra;
    }

    public void setGujaratiSamvat(List<String> gujaratiSamvat) {
        this.gujaratiSamvat = gujaratiSamvat;
    }

    public void setKaliyuga(List<String> kaliyuga) {
        this.kaliyuga = kaliyuga;
    }

    public void setKarana(List<String> karana) {
        this.karana = karana;
    }

    public void setNationalCivilDate(List<String> nationalCivilDate) {
        this.nationalCivilDate = nationalCivilDate;
    }

    public void setJulianDate(List<String> julianDate) {
        this.julianDate = julianDate;
    }

    public void setJulianDay(List<String> julianDay) {
        this.julianDay = julianDay;
    }

    public void setModifiedJulianDay(List<String> modifiedJulianDay) {
        this.modifiedJulianDay = modifiedJulianDay;
    }

    public void setNishitaMuhurta(List<String> nishitaMuhurta) {
        this.nishitaMuhurta = nishitaMuhurta;
    }

    public void setAmritKalam(List<String> amritKalam) {
        this.amritKalam = amritKalam;
    }

    public void setAgnivasa(List<String> agnivasa) {
        this.agnivasa = agnivasa;
    }

    public void setAnandadiYoga(List<String> anandadiYoga) {
        this.anandadiYoga = anandadiYoga;
    }

    public void setGandaMoola(List<String> gandaMoola) {
        this.gandaMoola = gandaMoola;
    }

    public void setRahuKalam(List<String> rahuKalam) {
        this.rahuKalam = rahuKalam;
    }

    public void setGulikaiKalam(List<String> gulikaiKalam) {
        this.gulikaiKalam = gulikaiKalam;
    }

    public void setSayahnaSandhya(List<String> sayahnaSandhya) {
        this.sayahnaSandhya = sayahnaSandhya;
    }

    public void setLahiriAyanamsha(List<String> lahiriAyanamsha) {
        this.lahiriAyanamsha = lahiriAyanamsha;
    }

    public void setChandramasa(List<String> chandramasa) {
        this.chandramasa = chandramasa;
    }

    public void setDishaShool(List<String> dishaShool) {
        this.dishaShool = dishaShool;
    }

    public void setBhadravasa(List<String> bhadravasa) {
        this.bhadravasa = bhadravasa;
    }

    public void setPanchakaRahitaMuhurtafortheday(List<String> panchakaRahitaMuhurtafortheday) {
        this.panchakaRahitaMuhurtafortheday = panchakaRahitaMuhurtafortheday;
    }

    public void setSarvarthasiddhiyoga(List<String> sarvarthasiddhiyoga) {
        this.sarvarthasiddhiyoga = sarvarthasiddhiyoga;
    }

    public void setUdayaLagnaMuhurtafortheday(List<String> udayaLagnaMuhurtafortheday) {
        this.udayaLagnaMuhurtafortheday = udayaLagnaMuhurtafortheday;
    }

    public void setDinamana(List<String> dinamana) {
        this.dinamana = dinamana;
    }

    public void setRatrimana(List<String> ratrimana) {
        this.ratrimana = ratrimana;
    }

    public void setDurMuhurtam(List<String> durMuhurtam) {
        this.durMuhurtam = durMuhurtam;
    }

    public void setVijayaMuhurta(List<String> vijayaMuhurta) {
        this.vijayaMuhurta = vijayaMuhurta;
    }

    public void setYamaganda(List<String> yamaganda) {
        this.yamaganda = yamaganda;
    }

    public void setChandraVasa(List<String> chandraVasa) {
        this.chandraVasa = chandraVasa;
    }

    public void setMadhyahna(List<String> madhyahna) {
        this.madhyahna = madhyahna;
    }

    public void setBhadra(List<String> bhadra) {
        this.bhadra = bhadra;
    }

    public void setDrikRitu(List<String> drikRitu) {
        this.drikRitu = drikRitu;
    }

    public void setGodhuliMuhurta(List<String> godhuliMuhurta) {
        this.godhuliMuhurta = godhuliMuhurta;
    }

    public void setRahuVasa(List<String> rahuVasa) {
        this.rahuVasa = rahuVasa;
    }

    public void setHomahuti(List<String> homahuti) {
        this.homahuti = homahuti;
    }

    public void setYoga(List<String> yoga) {
        this.yoga = yoga;
    }

    public void setNakshatra(List<String> nakshatra) {
        this.nakshatra = nakshatra;
    }

    public void setRataDie(List<String> rataDie) {
        this.rataDie = rataDie;
    }

    public void setMoonsign(List<String> moonsign) {
        this.moonsign = moonsign;
    }

    /**
     * Same pattern as setHolidays_list, with its own id. Moving the notify above the assignment
     * would let listeners read the old list.
     */
    public void setChoga(List<String> choga) {
        this.choga = choga;
        // data-binding property id of choga
        notifyPropertyChanged(49);
    }

    public void setDrikAyana(List<String> drikAyana) {
        this.drikAyana = drikAyana;
    }

    /**
     * This writes to the capitalized field by its bare name, which works because the parameter is
     * lowercase. A parameter spelled the same as the field would shadow it and turn this setter
     * into a no-op. The other capitalized setters below rely on the same difference.
     */
    public void setPanchaka(List<PanchangSubBeen> panchaka) {
        Panchaka = panchaka;
    }

    public void setTarabalam(List<PanchangSubBeen> tarabalam) {
        Tarabalam = tarabalam;
    }

    public void setChandrabalam(List<PanchangSubBeen> chandrabalam) {
        Chandrabalam = chandrabalam;
    }

    public void setLagna(List<PanchangSubBeen> lagna) {
    }

    public void setGrihaPravesh(List<ShubMuhuruthBean> grihaPravesh) {
        GrihaPravesh = grihaPravesh;
    }

    public void setProperty(List<ShubMuhuruthBean> property) {
        Property = property;
    }

    public void setVehicle(List<ShubMuhuruthBean> vehicle) {
        Vehicle = vehicle;
    }

    public void setVivah(List<ShubMuhuruthBean> vivah) {
        Vivah = vivah;
    }

    public void setLocation(String location) {
        this.location = location;
    }

    public void setLocal_date(List<String> local_date) {
        this.local_date = local_date;
    }

    /**
     * Builds a newline-separated dump of the main fields. Each list prints in List.toString form:
     * sunset holding the strings a and b prints as sunset=[a, b], and a missing list prints as
     * sunset=null. Location, weekday, the Julian values, rataDie, the unannotated lists and the
     * nested bean lists are left out.
     */
    @Override
    public String toString() {
        // No separator comes before date, and every later entry begins with a comma and a newline,
        // so the output starts with date= and ends without a trailing comma.
        return "date=" + date +
                ",\nsunset=" + sunset +
                ",\nmoonset=" + moonset +
                ",\nsunrise=" + sunrise +
                ",\nmoonrise=" + moonrise +
                ",\nmoonsign=" + moonsign +
                ",\nsunsign=" + sunsign +
                ",\ntithi=" + tithi +
                ",\nyoga=" + yoga +
                ",\npaksha=" + paksha +
                ",\nshakaSamvat=" + shakaSamvat +
                ",\nvikramSamvat=" + vikramSamvat +
                ",\ngujaratiSamvat=" + gujaratiSamvat +
                ",\nkaliyuga=" + kaliyuga +
                ",\nkaliAhargana=" + kaliAhargana +
                ",\nsuryaNakshatra=" + suryaNakshatra +
                ",\ndrikRitu=" + drikRitu +
                ",\nvedicRitu=" + vedicRitu +
                ",\nvedicAyana=" + vedicAyana +
                ",\nbrahmaMuhurta=" + brahmaMuhurta +
                ",\nabhijit=" + abhijit +
                ",\ngodhuliMuhurta=" + godhuliMuhurta +
                ",\namritKalam=" + amritKalam +
                ",\nrahuKalam=" + rahuKalam +
                ",\ngulikaiKalam=" + gulikaiKalam +
                ",\ngandaMoola=" + gandaMoola +
                ",\nanandadiYoga=" + anandadiYoga +
                ",\nhomahuti=" + homahuti +
                ",\nagnivasa=" + agnivasa +
                ",\nbhadravasa=" + bhadravasa +
                ",\nnakshatra=" + nakshatra +
                ",\nkarana=" + karana +
                ",\nchandramasa=" + chandramasa +
                ",\nnakshatraPada=" + nakshatraPada +
                ",\npratahSandhya=" + pratahSandhya +
                ",\nvijayaMuhurta=" + vijayaMuhurta +
                ",\nsayahnaSandhya=" + sayahnaSandhya +
                ",\nnishitaMuhurta=" + nishitaMuhurta +
                ",\nyamaganda=" + yamaganda +
                ",\ndurMuhurtam=" + durMuhurtam +
                ",\nbhadra=" + bhadra +
                ",\ntamilYoga=" + tamilYoga +
                ",\nchandraVasa=" + chandraVasa +
                ",\nrahuVasa=" + rahuVasa;
    }
}
