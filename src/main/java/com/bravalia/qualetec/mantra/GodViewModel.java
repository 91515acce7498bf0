/*
 * Loads the god list once, when the ViewModel is created, from a MantraRepository using the server
 * language from Utils, and exposes that LiveData as gods.
 */
package com.bravalia.qualetec.mantra;

import android.app.Application;

import androidx.lifecycle.LiveData;

import com.qualetec.horoscope_lib.observer.MantraRepository;
import com.bravalia.qualetec.Utilis.Utils;
import com.lanmevo.mantra.data.entity.GodModel;

import java.util.List;

public class GodViewModel extends androidx.lifecycle.AndroidViewModel {
    public LiveData<List<GodModel>> gods;

    public GodViewModel(Application application) {
        super(application);
        MantraRepository repository = new MantraRepository(application);
        gods = repository.loadGods(Utils.getLanguageForServer(0));
    }
}
