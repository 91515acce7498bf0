/*
 * Binds the fields of a PanchangBeen to a panchang detail screen and sends every click on its
 * cards, icons and header texts to one ViewClickListener. The constructor maps the inflated view
 * tree into an array, takes each view from its slot, creates thirteen ClickHandler listeners and
 * then marks everything dirty. setPanchang, setHandler and property changes reported by the
 * observed PanchangBeen (through onFieldChange and onChangePanchang) set bits in the shared
 * mDirtyFlags word under a lock. executeBindings later takes and clears that word and rewrites
 * only the views whose bits are set, each list-valued property going through
 * ListTextAdapter.setListText. Click listeners and the two date texts are applied only on a full
 * invalidation.
 */
package com.bravalia.qualetec.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.binding.adapter.text.ListTextAdapter;
import com.google.android.material.card.MaterialCardView;
import com.bravalia.qualetec.BR;
import com.bravalia.qualetec.R;
import com.bravalia.qualetec.ViewClickListener;
import com.bravalia.qualetec.Utilis.Utils;
import com.bravalia.qualetec.click.ClickHandler;
import com.bravalia.qualetec.panchang.PanchangBeen;

import java.util.Calendar;
import java.util.List;

/**
 * Implementing ItemClickCallback lets each ClickHandler created in the constructor call back into
 * onItemClick with the small integer id it was built with.
 */
public class PanchangDetailBinding extends PanchangFragmentBinding implements ClickHandler.ItemClickCallback {

    /**
     * Maps the ids of views that carry no binding tag to their slots in the array built by
     * mapBindings: iv_moon goes to slot 62 and tv_head_sunrise to slot 63, which the private
     * constructor then passes to the base class. Filled once in the static block below and shared
     * by all instances.
     */
    @Nullable
    private static final SparseIntArray viewsWithIds;

    /**
     * Bit layout: 0x1 means the PanchangBeen was replaced (or reported change id 0), 0x2 means the
     * handler changed, bits 0x8 through 0x400000000000 each stand for one PanchangBeen property,
     * and 0x800000000000 is the full-invalidation bit included in every check of executeBindings.
     * The initial -1 is replaced by invalidateAll at the end of the constructor. Every read and
     * write happens inside synchronized (this).
     */
    private long mDirtyFlags = -1L;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.iv_moon, 62);
        viewsWithIds.put(R.id.tv_head_sunrise, 63);
    }

    /**
     * Views held only by this subclass, each assigned once in the private constructor from its
     * slot in the mapped array. Most are written in executeBindings from one PanchangBeen list
     * property.
     */
    @NonNull
    private final TextView sunsign;
    @NonNull
    private final TextView moonsign;
    @NonNull
    private final TextView suryaNakshatra;
    @NonNull
    private final TextView nakshatraPada;
    @NonNull
    private final TextView shakaSamvat;
    @NonNull
    private final TextView vikramSamvat;
    @NonNull
    private final TextView gujaratiSamvat;
    @NonNull
    private final TextView chandramasa;
    @NonNull
    private final TextView rahuKalam;
    @NonNull
    private final TextView gulikaiKalam;
    @NonNull
    private final TextView varjyam;
    @NonNull
    private final TextView yamaganda;
    @NonNull
    private final TextView durMuhurtam;
    @NonNull
    private final TextView bhadra;
    @NonNull
    private final TextView vedicRitu;
    @NonNull
    private final TextView vedicAyana;
    @NonNull
    private final TextView anandadiYoga;
    @NonNull
    private final TextView tamilYoga;
    @NonNull
    private final TextView sunrise;
    @NonNull
    private final TextView sunset;
    @NonNull
    private final TextView moonrise;
    @NonNull
    private final TextView moonset;
    @NonNull
    private final TextView festivalsView;
    @NonNull
    private final TextView tithiView;
    @NonNull
    private final TextView pakshaView;
    @NonNull
    private final TextView yogaView;
    @NonNull
    private final TextView nakshatraView;
    @NonNull
    private final TextView karanaView;
    @NonNull
    private final TextView brahmaMuhurtaView;
    @NonNull
    private final TextView abhijitView;
    @NonNull
    private final TextView godhuliMuhurtaView;
    @NonNull
    private final TextView amritKalamView;
    @NonNull
    private final TextView pratahSandhyaView;
    @NonNull
    private final TextView vijayaMuhurtaView;
    @NonNull
    private final TextView sayahnaSandhyaView;
    @NonNull
    private final TextView nishitaMuhurtaView;
    @NonNull
    private final TextView raviyogaView;
    @NonNull
    private final TextView sarvarthasiddhiyogaView;
    /**
     * mainCard and secondCard are only fetched and untagged in the constructor; executeBindings
     * never writes to them.
     */
    @NonNull
    private final MaterialCardView mainCard;
    @NonNull
    private final TextView homahutiView;
    @NonNull
    private final TextView agnivasaView;
    @NonNull
    private final TextView bhadravasaView;
    @NonNull
    private final TextView chandraVasaView;
    @NonNull
    private final TextView rahuVasaView;
    @NonNull
    private final MaterialCardView secondCard;
    @NonNull
    private final TextView weekdayView;
    @NonNull
    private final TextView tithiSecondView;

    /**
     * Thirteen click listeners, each a ClickHandler carrying its own id from 1 to 13. They are
     * created once and attached to views only when the full-invalidation bit is set.
     */
    @Nullable
    private final View.OnClickListener onClickListener10;
    @Nullable
    private final View.OnClickListener onClickListener11;
    @Nullable
    private final View.OnClickListener onClickListener4;
    @Nullable
    private final View.OnClickListener onClickListener8;
    @Nullable
    private final View.OnClickListener onClickListener3;
    @Nullable
    private final View.OnClickListener onClickListener9;
    @Nullable
    private final View.OnClickListener onClickListener2;
    @Nullable
    private final View.OnClickListener onClickListener6;
    @Nullable
    private final View.OnClickListener onClickListener1;
    @Nullable
    private final View.OnClickListener onClickListener7;
    @Nullable
    private final View.OnClickListener onClickListener12;
    @Nullable
    private final View.OnClickListener onClickListener5;
    @Nullable
    private final View.OnClickListener onClickListener13;

    /**
     * Inflation entry point: mapBindings walks the view tree into an array of 64 slots, using the
     * binding tags and viewsWithIds to place each view. The private constructor then reads the
     * views from that array.
     */
    public PanchangDetailBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 64, null, viewsWithIds));
    }

    /**
     * Every index used below must match the slot that mapBindings assigned, so changing the layout
     * means re-checking each cast and index here.
     */
    private PanchangDetailBinding(DataBindingComponent bindingComponent, View view, Object[] vars) {
        // The 1 is the number of observable field slots this binding registers; slot 0 is used by
        // setPanchang for the PanchangBeen. The remaining arguments fill the base class's card,
        // icon, layout and text fields in its parameter order.
        super(bindingComponent, view, 1
                , (MaterialCardView) vars[32]
                , (MaterialCardView) vars[37]
                , (MaterialCardView) vars[55]
                , (MaterialCardView) vars[29]
                , (MaterialCardView) vars[26]
                , (MaterialCardView) vars[9]
                , (MaterialCardView) vars[19]
                , (MaterialCardView) vars[14]
                , (ImageView) vars[1]
                , (ImageView) vars[62]
                , (ImageView) vars[2]
                , (ImageView) vars[3]
                , (LinearLayout) vars[0]
                , (TextView) vars[4]
                , (TextView) vars[6]
                , (TextView) vars[63]
                , (TextView) vars[5]);
        // Data binding places marker tags on bound views so mapBindings can find them; clearing
        // them afterwards leaves the tags free for other code once the views are collected.
        this.cardSunrise.setTag(null);
        this.cardMoonrise.setTag(null);
        this.cardTithi.setTag(null);
        this.cardNakshatra.setTag(null);
        this.cardYoga.setTag(null);
        this.cardKarana.setTag(null);
        this.cardRahukaal.setTag(null);
        this.cardAbhijit.setTag(null);
        this.iconSunrise.setTag(null);
        this.iconTithi.setTag(null);
        this.iconNakshatra.setTag(null);
        // Each subclass view follows the same two steps: cast its slot from the array, then clear
        // its binding tag.
        this.sunsign = (TextView) vars[10];
        this.sunsign.setTag(null);
        this.moonsign = (TextView) vars[11];
        this.moonsign.setTag(null);
        this.suryaNakshatra = (TextView) vars[12];
        this.suryaNakshatra.setTag(null);
        this.nakshatraPada = (TextView) vars[13];
        this.nakshatraPada.setTag(null);
        this.shakaSamvat = (TextView) vars[15];
        this.shakaSamvat.setTag(null);
        this.vikramSamvat = (TextView) vars[16];
        this.vikramSamvat.setTag(null);
        this.gujaratiSamvat = (TextView) vars[17];
        this.gujaratiSamvat.setTag(null);
        this.chandramasa = (TextView) vars[18];
        this.chandramasa.setTag(null);
        this.rahuKalam = (TextView) vars[20];
        this.rahuKalam.setTag(null);
        this.gulikaiKalam = (TextView) vars[21];
        this.gulikaiKalam.setTag(null);
        this.varjyam = (TextView) vars[22];
        this.varjyam.setTag(null);
        this.yamaganda = (TextView) vars[23];
        this.yamaganda.setTag(null);
        this.durMuhurtam = (TextView) vars[24];
        this.durMuhurtam.setTag(null);
        this.bhadra = (TextView) vars[25];
        this.bhadra.setTag(null);
        this.vedicRitu = (TextView) vars[27];
        this.vedicRitu.setTag(null);
        this.vedicAyana = (TextView) vars[28];
        this.vedicAyana.setTag(null);
        this.anandadiYoga = (TextView) vars[30];
        this.anandadiYoga.setTag(null);
        this.tamilYoga = (TextView) vars[31];
        this.tamilYoga.setTag(null);
        this.sunrise = (TextView) vars[33];
        this.sunrise.setTag(null);
        this.sunset = (TextView) vars[34];
        this.sunset.setTag(null);
        this.moonrise = (TextView) vars[35];
        this.moonrise.setTag(null);
        this.moonset = (TextView) vars[36];
        this.moonset.setTag(null);
        this.festivalsView = (TextView) vars[38];
        this.festivalsView.setTag(null);
        this.tithiView = (TextView) vars[39];
        this.tithiView.setTag(null);
        this.pakshaView = (TextView) vars[40];
        this.pakshaView.setTag(null);
        this.yogaView = (TextView) vars[41];
        this.yogaView.setTag(null);
        this.nakshatraView = (TextView) vars[42];
        this.nakshatraView.setTag(null);
        this.karanaView = (TextView) vars[43];
        this.karanaView.setTag(null);
        this.brahmaMuhurtaView = (TextView) vars[44];
        this.brahmaMuhurtaView.setTag(null);
        this.abhijitView = (TextView) vars[45];
        this.abhijitView.setTag(null);
        this.godhuliMuhurtaView = (TextView) vars[46];
        this.godhuliMuhurtaView.setTag(null);
        this.amritKalamView = (TextView) vars[47];
        this.amritKalamView.setTag(null);
        this.pratahSandhyaView = (TextView) vars[48];
        this.pratahSandhyaView.setTag(null);
        this.vijayaMuhurtaView = (TextView) vars[49];
        this.vijayaMuhurtaView.setTag(null);
        this.sayahnaSandhyaView = (TextView) vars[50];
        this.sayahnaSandhyaView.setTag(null);
        this.nishitaMuhurtaView = (TextView) vars[51];
        this.nishitaMuhurtaView.setTag(null);
        this.raviyogaView = (TextView) vars[52];
        this.raviyogaView.setTag(null);
        this.sarvarthasiddhiyogaView = (TextView) vars[53];
        this.sarvarthasiddhiyogaView.setTag(null);
        // mainCard is collected from slot 54 like the text views, but no binding expression writes
        // to it.
        this.mainCard = (MaterialCardView) vars[54];
        this.mainCard.setTag(null);
        this.homahutiView = (TextView) vars[56];
        this.homahutiView.setTag(null);
        this.agnivasaView = (TextView) vars[57];
        this.agnivasaView.setTag(null);
        this.bhadravasaView = (TextView) vars[58];
        this.bhadravasaView.setTag(null);
        this.chandraVasaView = (TextView) vars[59];
        this.chandraVasaView.setTag(null);
        this.rahuVasaView = (TextView) vars[60];
        this.rahuVasaView.setTag(null);
        this.secondCard = (MaterialCardView) vars[61];
        this.secondCard.setTag(null);
        this.weekdayView = (TextView) vars[7];
        this.weekdayView.setTag(null);
        this.tithiSecondView = (TextView) vars[8];
        this.tithiSecondView.setTag(null);
        // These base-class views were already assigned by the super constructor, so only their
        // tags remain to clear here.
        this.containerLayout.setTag(null);
        this.dateText.setTag(null);
        this.tithiText.setTag(null);
        this.titleText.setTag(null);
        // Storing the binding on the root view under R.id.dataBinding lets data binding look this
        // instance up later from the view alone.
        view.setTag(R.id.dataBinding, this);
        // Each id only has to be unique among these listeners; onItemClick currently treats ids 1
        // to 13 the same way.
        this.onClickListener10 = new ClickHandler(this, 10);
        this.onClickListener11 = new ClickHandler(this, 11);
        this.onClickListener4 = new ClickHandler(this, 4);
        this.onClickListener8 = new ClickHandler(this, 8);
        this.onClickListener3 = new ClickHandler(this, 3);
        this.onClickListener9 = new ClickHandler(this, 9);
        this.onClickListener2 = new ClickHandler(this, 2);
        this.onClickListener6 = new ClickHandler(this, 6);
        this.onClickListener1 = new ClickHandler(this, 1);
        this.onClickListener7 = new ClickHandler(this, 7);
        this.onClickListener12 = new ClickHandler(this, 12);
        this.onClickListener5 = new ClickHandler(this, 5);
        this.onClickListener13 = new ClickHandler(this, 13);
        // Must come last, after all views and listeners exist: it sets the full-invalidation bit
        // and requests a rebind, so the first executeBindings attaches the listeners and fills
        // every view.
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Generic setter used by data binding with BR ids; a value of the wrong type for a known
        // id fails with a ClassCastException at the cast.
        boolean variableSet = true;
        if (BR.handler == variableId) {
            setHandler((ViewClickListener) variable);
        }
        else if (BR.panchang == variableId) {
            setPanchang((PanchangBeen) variable);
        }
        else {
            // Unknown variable ids are reported as not handled rather than ignored silently, so
            // the caller can tell the id was not accepted.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local slot 0 is the only observed object, registered by setPanchang; notifications from
        // any other slot are reported as not handled by returning false.
        switch (localFieldId) {
            case 0:
                return onChangePanchang((PanchangBeen) object, fieldId);
        }
        return false;
    }

    // Each panchang property id marks the dirty bit that gates its view in executeBindings
    private boolean onChangePanchang(PanchangBeen panchangBeen, int fieldId) {
        // Id 0 sets the same bit as replacing the whole PanchangBeen, so every property is re-read
        // and every bound view refreshed in the next executeBindings. Each branch returns true so
        // the framework schedules a rebind.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 124) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 121) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 93) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 122) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 95) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 117) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 132) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 68) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 48) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 110) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 127) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 61) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 44) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 43) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000L;
            }
            return true;
        } else if (fieldId == 123) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000L;
            }
            return true;
        } else if (fieldId == 119) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000L;
            }
            return true;
        } else if (fieldId == 120) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000L;
            }
            return true;
        } else if (fieldId == 91) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000L;
            }
            return true;
        } else if (fieldId == 92) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000L;
            }
            return true;
        } else if (fieldId == 65) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000L;
            }
            return true;
        } else if (fieldId == 103) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000L;
            }
            return true;
        } else if (fieldId == 136) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000L;
            }
            return true;
        } else if (fieldId == 94) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000L;
            }
            return true;
        } else if (fieldId == 80) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000000L;
            }
            return true;
        } else if (fieldId == 46) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000000L;
            }
            return true;
        } else if (fieldId == 40) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000000L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000000L;
            }
            return true;
        } else if (fieldId == 42) {
            synchronized (this) {
                this.mDirtyFlags |= 0x800000000L;
            }
            return true;
        } else if (fieldId == 108) {
            synchronized (this) {
                this.mDirtyFlags |= 0x1000000000L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                this.mDirtyFlags |= 0x2000000000L;
            }
            return true;
        } else if (fieldId == 116) {
            synchronized (this) {
                this.mDirtyFlags |= 0x4000000000L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                this.mDirtyFlags |= 0x8000000000L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                this.mDirtyFlags |= 0x10000000000L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                this.mDirtyFlags |= 0x20000000000L;
            }
            return true;
        } else if (fieldId == 72) {
            synchronized (this) {
                this.mDirtyFlags |= 0x40000000000L;
            }
            return true;
        } else if (fieldId == 41) {
            synchronized (this) {
                this.mDirtyFlags |= 0x80000000000L;
            }
            return true;
        } else if (fieldId == 45) {
            synchronized (this) {
                this.mDirtyFlags |= 0x100000000000L;
            }
            return true;
        } else if (fieldId == 47) {
            synchronized (this) {
                this.mDirtyFlags |= 0x200000000000L;
            }
            return true;
        } else if (fieldId == 111) {
            synchronized (this) {
                this.mDirtyFlags |= 0x400000000000L;
            }
            return true;
        }
        // Property ids with no bound view return false, so no rebind is requested for them.
        return false;
    }

    @Override
    public void setHandler(@Nullable ViewClickListener handler) {
        // The field is written before the dirty bit is set. Clicks read this.handler at the moment
        // they happen, so a new handler takes effect even before any rebind runs.
        this.handler = handler;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        // Tells observers of this binding that one of its own bindable properties changed;
        // requestRebind then schedules executeBindings.
        notifyPropertyChanged(17);
        requestRebind();
    }

    @Override
    public void setPanchang(@Nullable PanchangBeen panchang) {
        // Moves the observed slot 0 to the new object, so later property changes on it arrive in
        // onFieldChange. A null argument leaves nothing observed in that slot.
        updateRegistration(0, panchang);
        this.panchang = panchang;
        synchronized (this) {
            // Bit 0x1 appears in every property mask of executeBindings, so replacing the object
            // refreshes all bound views at once.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(105);
        requestRebind();
    }

    @Override
    public final void onItemClick(int sourceId, View view) {
        // All thirteen ids lead to the same call; the clicked view passed to onClick is the only
        // thing that tells the listener which card, icon or text was tapped. Ids outside 1 to 13
        // do nothing.
        switch (sourceId) {
            case 1:
            case 2:
            case 3:
            case 4:
            case 5:
            case 6:
            case 7:
            case 8:
            case 9:
            case 10:
            case 11:
            case 12:
            case 13:
                // Copied to a local before the null check so the value tested is the same one that
                // is called. With no handler set, the click is dropped.
                ViewClickListener listener = this.handler;
                if (listener != null) {
                    listener.onClick(view);
                }
                break;
            default:
                break;
        }
    }

    @Override
    protected void executeBindings() {
        // The flags are copied and cleared in one synchronized step: a change that arrives while
        // the views are being written sets fresh bits for the next pass instead of being wiped out
        // by this one.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Read once into a local so every getter in this pass uses the same object, even if
        // setPanchang runs on another thread meanwhile.
        PanchangBeen panchang = this.panchang;
        // All locals start null; a value is read only when its mask matches, and a view is written
        // only under that same mask, so a null here never reaches a view unless that view's block
        // runs.
        List<String> nakshatra = null;
        List<String> nishitaMuhurta = null;
        List<String> karana = null;
        List<String> vijayaMuhurta = null;
        List<String> pratahSandhya = null;
        List<String> rahuVasa = null;
        List<String> bhadravasa = null;
        List<String> bhadra = null;
        List<String> festivals = null;
        List<String> rahuKalam = null;
        List<String> durMuhurtam = null;
        List<String> moonset = null;
        List<String> moonsign = null;
        List<String> sunsetValue = null;
        List<String> brahmaMuhurta = null;
        List<String> ayana = null;
        List<String> shakaSamvat = null;
        List<String> godhuliMuhurta = null;
        List<String> raviyoga = null;
        List<String> chandraVasa = null;
        List<String> vikramSamvat = null;
        List<String> tamilYoga = null;
        List<String> sunsign = null;
        List<String> amritKalam = null;
        List<String> chandramasa = null;
        List<String> yoga = null;
        List<String> sayahnaSandhya = null;
        List<String> homahuti = null;
        List<String> tithi = null;
        List<String> nakshatraPada = null;
        List<String> varjyam = null;
        List<String> gulikaiKalam = null;
        List<String> anandadiYoga = null;
        List<String> moonrise = null;
        List<String> abhijit = null;
        List<String> agnivasa = null;
        List<String> paksha = null;
        List<String> sarvarthasiddhiyoga = null;
        List<String> weekday = null;
        List<String> ritu = null;
        List<String> sunriseValue = null;
        List<String> suryaNakshatra = null;
        List<String> yamaganda = null;
        List<String> gujaratiSamvat = null;

        // The mask covers every bit except 0x2 and 0x4. A pass triggered only by setHandler
        // therefore skips all getter calls, because the listeners read the handler at click time
        // anyway.
        if ((dirtyFlags & 0xfffffffffff9L) != 0) {


            // Each read checks three bits: full invalidation (0x800000000000), object replaced
            // (0x1) and its own property bit, here 0x400000000000 for rahuVasa. The matching
            // setter block below uses the identical mask so read and write stay paired.
            if ((dirtyFlags & 0xc00000000001L) != 0) {

                // With a null panchang the local stays null, and the setter block below still runs
                // under the same mask, passing null to ListTextAdapter.
                if (panchang != null) {
                    // read panchang.rahuVasa
                    rahuVasa = panchang.getRahuVasa();
                }
            }
            if ((dirtyFlags & 0x800040000001L) != 0) {

                if (panchang != null) {
                    // read panchang.nakshatra
                    nakshatra = panchang.getNakshatra();
                }
            }
            if ((dirtyFlags & 0x808000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.nishitaMuhurta
                    nishitaMuhurta = panchang.getNishitaMuhurta();
                }
            }
            if ((dirtyFlags & 0x800080000001L) != 0) {

                if (panchang != null) {
                    // read panchang.karana
                    karana = panchang.getKarana();
                }
            }
            if ((dirtyFlags & 0x802000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.vijayaMuhurta
                    vijayaMuhurta = panchang.getVijayaMuhurta();
                }
            }
            if ((dirtyFlags & 0x801000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.pratahSandhya
                    pratahSandhya = panchang.getPratahSandhya();
                }
            }
            if ((dirtyFlags & 0x900000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.bhadravasa
                    bhadravasa = panchang.getBhadravasa();
                }
            }
            if ((dirtyFlags & 0x800000040001L) != 0) {

                if (panchang != null) {
                    // read panchang.bhadra
                    bhadra = panchang.getBhadra();
                }
            }
            if ((dirtyFlags & 0x800008000001L) != 0) {

                if (panchang != null) {
                    // read panchang.festivals
                    festivals = panchang.getFestivals();
                }
            }
            if ((dirtyFlags & 0x800000002001L) != 0) {

                if (panchang != null) {
                    // read panchang.rahuKalam
                    rahuKalam = panchang.getRahuKalam();
                }
            }
            if ((dirtyFlags & 0x800000020001L) != 0) {

                if (panchang != null) {
                    // read panchang.durMuhurtam
                    durMuhurtam = panchang.getDurMuhurtam();
                }
            }
            if ((dirtyFlags & 0x800004000001L) != 0) {

                if (panchang != null) {
                    // read panchang.moonset
                    moonset = panchang.getMoonset();
                }
            }
            if ((dirtyFlags & 0x800000000041L) != 0) {

                if (panchang != null) {
                    // read panchang.moonsign
                    moonsign = panchang.getMoonsign();
                }
            }
            if ((dirtyFlags & 0x800001000001L) != 0) {

                if (panchang != null) {
                    // read panchang.sunset
                    sunsetValue = panchang.getSunset();
                }
            }
            if ((dirtyFlags & 0x800100000001L) != 0) {

                if (panchang != null) {
                    // read panchang.brahmaMuhurta
                    brahmaMuhurta = panchang.getBrahmaMuhurta();
                }
            }
            if ((dirtyFlags & 0x800000100001L) != 0) {

                if (panchang != null) {
                    // read panchang.vedicAyana
                    ayana = panchang.getVedicAyana();
                }
            }
            if ((dirtyFlags & 0x800000000201L) != 0) {

                if (panchang != null) {
                    // read panchang.shakaSamvat
                    shakaSamvat = panchang.getShakaSamvat();
                }
            }
            if ((dirtyFlags & 0x800400000001L) != 0) {

                if (panchang != null) {
                    // read panchang.godhuliMuhurta
                    godhuliMuhurta = panchang.getGodhuliMuhurta();
                }
            }
            if ((dirtyFlags & 0x810000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.raviyoga
                    raviyoga = panchang.getRaviyoga();
                }
            }
            if ((dirtyFlags & 0xa00000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.chandraVasa
                    chandraVasa = panchang.getChandraVasa();
                }
            }
            if ((dirtyFlags & 0x800000000401L) != 0) {

                if (panchang != null) {
                    // read panchang.vikramSamvat
                    vikramSamvat = panchang.getVikramSamvat();
                }
            }
            if ((dirtyFlags & 0x800000400001L) != 0) {

                if (panchang != null) {
                    // read panchang.tamilYoga
                    tamilYoga = panchang.getTamilYoga();
                }
            }
            if ((dirtyFlags & 0x800000000021L) != 0) {

                if (panchang != null) {
                    // read panchang.sunsign
                    sunsign = panchang.getSunsign();
                }
            }
            if ((dirtyFlags & 0x800800000001L) != 0) {

                if (panchang != null) {
                    // read panchang.amritKalam
                    amritKalam = panchang.getAmritKalam();
                }
            }
            if ((dirtyFlags & 0x800000001001L) != 0) {

                if (panchang != null) {
                    // read panchang.chandramasa
                    chandramasa = panchang.getChandramasa();
                }
            }
            if ((dirtyFlags & 0x800020000001L) != 0) {

                if (panchang != null) {
                    // read panchang.yoga
                    yoga = panchang.getYoga();
                }
            }
            if ((dirtyFlags & 0x804000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.sayahnaSandhya
                    sayahnaSandhya = panchang.getSayahnaSandhya();
                }
            }
            if ((dirtyFlags & 0x840000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.homahuti
                    homahuti = panchang.getHomahuti();
                }
            }
            // Bit 0x10 is the tithi property bit; one read here feeds two views further down.
            if ((dirtyFlags & 0x800000000011L) != 0) {

                if (panchang != null) {
                    // read panchang.tithi
                    tithi = panchang.getTithi();
                }
            }
            if ((dirtyFlags & 0x800000000101L) != 0) {

                if (panchang != null) {
                    // read panchang.nakshatraPada
                    nakshatraPada = panchang.getNakshatraPada();
                }
            }
            if ((dirtyFlags & 0x800000008001L) != 0) {

                if (panchang != null) {
                    // read panchang.varjyam
                    varjyam = panchang.getVarjyam();
                }
            }
            if ((dirtyFlags & 0x800000004001L) != 0) {

                if (panchang != null) {
                    // read panchang.gulikaiKalam
                    gulikaiKalam = panchang.getGulikaiKalam();
                }
            }
            if ((dirtyFlags & 0x800000200001L) != 0) {

                if (panchang != null) {
                    // read panchang.anandadiYoga
                    anandadiYoga = panchang.getAnandadiYoga();
                }
            }
            if ((dirtyFlags & 0x800002000001L) != 0) {

                if (panchang != null) {
                    // read panchang.moonrise
                    moonrise = panchang.getMoonrise();
                }
            }
            if ((dirtyFlags & 0x800200000001L) != 0) {

                if (panchang != null) {
                    // read panchang.abhijit
                    abhijit = panchang.getAbhijit();
                }
            }
            if ((dirtyFlags & 0x880000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.agnivasa
                    agnivasa = panchang.getAgnivasa();
                }
            }
            if ((dirtyFlags & 0x800010000001L) != 0) {

                if (panchang != null) {
                    // read panchang.paksha
                    paksha = panchang.getPaksha();
                }
            }
            if ((dirtyFlags & 0x820000000001L) != 0) {

                if (panchang != null) {
                    // read panchang.sarvarthasiddhiyoga
                    sarvarthasiddhiyoga = panchang.getSarvarthasiddhiyoga();
                }
            }
            // Mask 0x800000000009 combines the invalidation bit, the object bit and 0x8, the bit
            // set by property id 134 in onChangePanchang.
            if ((dirtyFlags & 0x800000000009L) != 0) {

                if (panchang != null) {
                    // read panchang.weekday
                    weekday = panchang.getWeekday();
                }
            }
            if ((dirtyFlags & 0x800000080001L) != 0) {

                if (panchang != null) {
                    // read panchang.vedicRitu
                    ritu = panchang.getVedicRitu();
                }
            }
            if ((dirtyFlags & 0x800000800001L) != 0) {

                if (panchang != null) {
                    // read panchang.sunrise
                    sunriseValue = panchang.getSunrise();
                }
            }
            if ((dirtyFlags & 0x800000000081L) != 0) {

                if (panchang != null) {
                    // read panchang.suryaNakshatra
                    suryaNakshatra = panchang.getSuryaNakshatra();
                }
            }
            if ((dirtyFlags & 0x800000010001L) != 0) {

                if (panchang != null) {
                    // read panchang.yamaganda
                    yamaganda = panchang.getYamaganda();
                }
            }
            if ((dirtyFlags & 0x800000000801L) != 0) {

                if (panchang != null) {
                    // read panchang.gujaratiSamvat
                    gujaratiSamvat = panchang.getGujaratiSamvat();
                }
            }
        }
        // Runs only when invalidateAll has set bit 47, so listeners are attached once per full
        // invalidation and are not reattached on ordinary property or object changes.
        if ((dirtyFlags & 0x800000000000L) != 0) {

            this.cardSunrise.setOnClickListener(this.onClickListener11);
            this.cardMoonrise.setOnClickListener(this.onClickListener12);
            this.cardTithi.setOnClickListener(this.onClickListener13);
            this.cardNakshatra.setOnClickListener(this.onClickListener10);
            this.cardYoga.setOnClickListener(this.onClickListener9);
            this.cardKarana.setOnClickListener(this.onClickListener6);
            this.cardRahukaal.setOnClickListener(this.onClickListener8);
            this.cardAbhijit.setOnClickListener(this.onClickListener7);
            this.iconSunrise.setOnClickListener(this.onClickListener1);
            this.iconTithi.setOnClickListener(this.onClickListener2);
            this.iconNakshatra.setOnClickListener(this.onClickListener3);
            this.dateText.setOnClickListener(this.onClickListener4);
            // Both texts come from Calendar.getInstance at the moment of a full rebind, not from
            // the PanchangBeen, so they stay unchanged until the next invalidateAll.
            this.dateText.setText(Utils.getStringByCalendar(Calendar.getInstance(), "dd MMM"));
            // tithiText receives the "dd" calendar pattern from the current date here; no
            // PanchangBeen value is written to it in this method.
            this.tithiText.setText(Utils.getStringByCalendar(Calendar.getInstance(), "dd"));
            this.titleText.setOnClickListener(this.onClickListener5);
        }
        // The setter blocks repeat the masks of the read blocks above one for one, so each view is
        // written exactly when its value was read in this pass.
        if ((dirtyFlags & 0x800000000021L) != 0) {

            ListTextAdapter.setListText(this.sunsign, sunsign, null);
        }
        if ((dirtyFlags & 0x800000000041L) != 0) {

            ListTextAdapter.setListText(this.moonsign, moonsign, null);
        }
        if ((dirtyFlags & 0x800000000081L) != 0) {

            ListTextAdapter.setListText(this.suryaNakshatra, suryaNakshatra, null);
        }
        if ((dirtyFlags & 0x800000000101L) != 0) {

            ListTextAdapter.setListText(this.nakshatraPada, nakshatraPada, null);
        }
        if ((dirtyFlags & 0x800000000201L) != 0) {

            ListTextAdapter.setListText(this.shakaSamvat, shakaSamvat, null);
        }
        if ((dirtyFlags & 0x800000000401L) != 0) {

            ListTextAdapter.setListText(this.vikramSamvat, vikramSamvat, null);
        }
        if ((dirtyFlags & 0x800000000801L) != 0) {

            ListTextAdapter.setListText(this.gujaratiSamvat, gujaratiSamvat, null);
        }
        if ((dirtyFlags & 0x800000001001L) != 0) {

            ListTextAdapter.setListText(this.chandramasa, chandramasa, null);
        }
        if ((dirtyFlags & 0x800000002001L) != 0) {

            ListTextAdapter.setListText(this.rahuKalam, rahuKalam, null);
        }
        if ((dirtyFlags & 0x800000004001L) != 0) {

            ListTextAdapter.setListText(this.gulikaiKalam, gulikaiKalam, null);
        }
        if ((dirtyFlags & 0x800000008001L) != 0) {

            ListTextAdapter.setListText(this.varjyam, varjyam, null);
        }
        if ((dirtyFlags & 0x800000010001L) != 0) {

            ListTextAdapter.setListText(this.yamaganda, yamaganda, null);
        }
        if ((dirtyFlags & 0x800000020001L) != 0) {

            ListTextAdapter.setListText(this.durMuhurtam, durMuhurtam, null);
        }
        if ((dirtyFlags & 0x800000040001L) != 0) {

            ListTextAdapter.setListText(this.bhadra, bhadra, null);
        }
        if ((dirtyFlags & 0x800000080001L) != 0) {

            ListTextAdapter.setListText(this.vedicRitu, ritu, null);
        }
        if ((dirtyFlags & 0x800000100001L) != 0) {

            ListTextAdapter.setListText(this.vedicAyana, ayana, null);
        }
        if ((dirtyFlags & 0x800000200001L) != 0) {

            ListTextAdapter.setListText(this.anandadiYoga, anandadiYoga, null);
        }
        if ((dirtyFlags & 0x800000400001L) != 0) {

            ListTextAdapter.setListText(this.tamilYoga, tamilYoga, null);
        }
        if ((dirtyFlags & 0x800000800001L) != 0) {

            ListTextAdapter.setListText(this.sunrise, sunriseValue, null);
        }
        if ((dirtyFlags & 0x800001000001L) != 0) {

            ListTextAdapter.setListText(this.sunset, sunsetValue, null);
        }
        if ((dirtyFlags & 0x800002000001L) != 0) {

            ListTextAdapter.setListText(this.moonrise, moonrise, null);
        }
        if ((dirtyFlags & 0x800004000001L) != 0) {

            ListTextAdapter.setListText(this.moonset, moonset, null);
        }
        if ((dirtyFlags & 0x800008000001L) != 0) {

            // The only setListText call with a non-null third argument: a string loaded from the
            // view's resources under R.string.no_Festival_day, formatted with no arguments.
            ListTextAdapter.setListText(this.festivalsView, festivals,
                    String.format(this.festivalsView.getResources().getString(R.string.no_Festival_day)));
        }
        if ((dirtyFlags & 0x800000000011L) != 0) {

            // The same tithi list is written to two views, both gated by bit 0x10.
            ListTextAdapter.setListText(this.tithiView, tithi, null);
            ListTextAdapter.setListText(this.tithiSecondView, tithi, null);
        }
        if ((dirtyFlags & 0x800010000001L) != 0) {

            ListTextAdapter.setListText(this.pakshaView, paksha, null);
        }
        if ((dirtyFlags & 0x800020000001L) != 0) {

            ListTextAdapter.setListText(this.yogaView, yoga, null);
        }
        if ((dirtyFlags & 0x800040000001L) != 0) {

            ListTextAdapter.setListText(this.nakshatraView, nakshatra, null);
        }
        if ((dirtyFlags & 0x800080000001L) != 0) {

            ListTextAdapter.setListText(this.karanaView, karana, null);
        }
        if ((dirtyFlags & 0x800100000001L) != 0) {

            ListTextAdapter.setListText(this.brahmaMuhurtaView, brahmaMuhurta, null);
        }
        if ((dirtyFlags & 0x800200000001L) != 0) {

            ListTextAdapter.setListText(this.abhijitView, abhijit, null);
        }
        if ((dirtyFlags & 0x800400000001L) != 0) {

            ListTextAdapter.setListText(this.godhuliMuhurtaView, godhuliMuhurta, null);
        }
        if ((dirtyFlags & 0x800800000001L) != 0) {

            ListTextAdapter.setListText(this.amritKalamView, amritKalam, null);
        }
        if ((dirtyFlags & 0x801000000001L) != 0) {

            ListTextAdapter.setListText(this.pratahSandhyaView, pratahSandhya, null);
        }
        if ((dirtyFlags & 0x802000000001L) != 0) {

            ListTextAdapter.setListText(this.vijayaMuhurtaView, vijayaMuhurta, null);
        }
        if ((dirtyFlags & 0x804000000001L) != 0) {

            ListTextAdapter.setListText(this.sayahnaSandhyaView, sayahnaSandhya, null);
        }
        if ((dirtyFlags & 0x808000000001L) != 0) {

            ListTextAdapter.setListText(this.nishitaMuhurtaView, nishitaMuhurta, null);
        }
        if ((dirtyFlags & 0x810000000001L) != 0) {

            ListTextAdapter.setListText(this.raviyogaView, raviyoga, null);
        }
        if ((dirtyFlags & 0x820000000001L) != 0) {

            ListTextAdapter.setListText(this.sarvarthasiddhiyogaView, sarvarthasiddhiyoga, null);
        }
        if ((dirtyFlags & 0x840000000001L) != 0) {

            ListTextAdapter.setListText(this.homahutiView, homahuti, null);
        }
        if ((dirtyFlags & 0x880000000001L) != 0) {

            ListTextAdapter.setListText(this.agnivasaView, agnivasa, null);
        }
        if ((dirtyFlags & 0x900000000001L) != 0) {

            ListTextAdapter.setListText(this.bhadravasaView, bhadravasa, null);
        }
        if ((dirtyFlags & 0xa00000000001L) != 0) {

            ListTextAdapter.setListText(this.chandraVasaView, chandraVasa, null);
        }
        if ((dirtyFlags & 0xc00000000001L) != 0) {

            ListTextAdapter.setListText(this.rahuVasaView, rahuVasa, null);
        }
        // Weekday is checked last, but since each block touches only its own view, the order of
        // these blocks does not change the result.
        if ((dirtyFlags & 0x800000000009L) != 0) {

            ListTextAdapter.setListText(this.weekdayView, weekday, null);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        // Any set bit counts as pending, including 0x2 from setHandler, even though that bit alone
        // makes executeBindings write no view.
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs; bits already set are replaced, but since every property
            // check also tests bit 47, the next pass re-reads and rewrites every view and
            // reattaches all listeners.
            mDirtyFlags = 0x800000000000L;
        }
        // Schedules executeBindings rather than running it here, so several invalidations before
        // the next frame collapse into one pass.
        requestRebind();
    }
}
