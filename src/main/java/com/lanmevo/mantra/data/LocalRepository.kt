/*
 * Gives the app one access point to the god and music Room DAOs. Construction opens each shared
 * database, or reuses it if it already exists. Reads return LiveData straight from the DAOs.
 * Writes are launched as coroutines that start on the main dispatcher and switch to the IO
 * dispatcher for the database call. Each DAO is cast to its concrete Impl type before any query or
 * insert runs.
 */
package com.lanmevo.mantra.data

import android.app.Application
import android.util.Log
import androidx.lifecycle.LiveData
import androidx.room.Room
import com.qualetec.horoscope_lib.dao.GodDao
import com.qualetec.horoscope_lib.dao.GodDaoImpl
import com.qualetec.horoscope_lib.dao.MusicDao
import com.qualetec.horoscope_lib.dao.MusicDaoImpl
import com.lanmevo.mantra.data.entity.GodModel
import com.lanmevo.mantra.data.entity.MusicApiRequest
import com.lanmevo.mantra.data.entity.MusicModel
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class LocalRepository(applcation: Application) : CoroutineScope {
    private val godDao: GodDao
    private val musicDao: MusicDao
    private val TAG = LocalRepository::class.java.simpleName + ""

    /**
     * Coroutines from launch start on the main thread, and each write wraps its DAO call in
     * withContext(Dispatchers.IO), so the database work itself runs on the IO pool.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main

    fun getTag(): String {
        return TAG
    }


    init {
        // Double-checked locking on the database companion so only one instance is built
        var database = GodDatabase.getInstance()
        if (database == null) {
            // Locking on the companion and reading the instance again means that two threads which
            // both saw null build only one database; the volatile field makes the stored instance
            // visible to the other thread.
            synchronized(GodDatabase.Companion) {
                database = GodDatabase.getInstance()
                if (database == null) {
                    val instance =
                        Room.databaseBuilder(
                            applcation.applicationContext, GodDatabase::class.java, "God.db"
                        ).build()
                     // Setting the local as well as the companion lets the non-null assertion
                     // after the block pass on the thread that did the build.
                     database = instance
                    GodDatabase.setInstance(instance)
                }
            }
        }
        // On every path database is non-null here, either read from the companion or just built,
        // so the assertion cannot throw.
        godDao = database!!.godDao()

        // Uses the same double-checked build for Music.db, with a separate lock on the music
        // database's companion.
        var musicDodDatabase = MusicDatabase.getInstance()
        if (musicDodDatabase == null) {
            synchronized(MusicDatabase.Companion) {
                musicDodDatabase = MusicDatabase.getInstance()
                if (musicDodDatabase == null) {
                    val instance =
                        Room.databaseBuilder(
                            applcation.applicationContext, MusicDatabase::class.java, "Music.db"
                        ).build()
                    musicDodDatabase = instance
                    MusicDatabase.setInstance(instance)
                }
            }
        }
        musicDao = musicDodDatabase!!.musicDao()
    }


    fun getGodsByLanguage(language: String): LiveData<List<GodModel>> {
        return (godDao as GodDaoImpl).getGodsByLanguage(language)
    }

    /**
     * Only the god and category fields of the request take part in the lookup.
     */
    fun getMusicByGodAndCategory(musicApiRequest: MusicApiRequest): LiveData<List<MusicModel>> {
        return (musicDao as MusicDaoImpl).getMusic(
            musicApiRequest.god,
            musicApiRequest.category
        )
    }

    fun insertGodsList(godList: List<GodModel>) {
        // Returns at once, so the caller cannot tell when the insert finishes or whether it fails.
        launch {
            withContext(Dispatchers.IO) {
                Log.e(getTag(),"mantra repository")
                (godDao as GodDaoImpl).insertGods(godList)
            }
        }
    }

    fun insertMusicList(musicList: List<MusicModel>) {
        launch {
            withContext(Dispatchers.IO) {
                Log.e(getTag(),"mantra repository")
                val insertedIds = (musicDao as MusicDaoImpl).insertMusic(musicList)
                // Writes one log line for each id that the insert returns.
                for(data in insertedIds){
                    Log.e("insertMusicList", "${insertedIds + " , "}")
                }
            }
        }
    }

    /**
     * Stores the local file path and then marks the row with this id as downloaded, one after the
     * other in the same IO block.
     */
    fun updateMusic(path: String?, id: Long) {
        launch {
            withContext(Dispatchers.IO) {
                Log.e(getTag(), "mantra repository")
                // With a null path both updates are skipped, so the row's stored path and download
                // flag stay unchanged.
                if (path != null) {
                    (musicDao as MusicDaoImpl).updateLocalPath(path, id)
                    (musicDao as MusicDaoImpl).updateDownloadStatus(true, id)
                }
            }
        }
    }
}
