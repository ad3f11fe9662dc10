/*
 * Lets Gson build the gsonpath adapters for seven music model classes. create compares the
 * requested type's raw class with each in turn and returns a new adapter bound to gson. Returning
 * null lets Gson ask its next factory.
 */
package com.talmetec.music.domain.serialization;

import app.music.json.FaqSectionModel;
import app.music.json.FaqSectionModelTypeAdapter;
import app.music.json.LegalSectionModel;
import app.music.json.LegalSectionModelTypeAdapter;
import app.music.json.MusicEventListModel;
import app.music.json.MusicEventListModelTypeAdapter;
import app.music.json.MusicEventModel;
import app.music.json.MusicEventModelTypeAdapter;
import app.music.json.MusicPostEventModel;
import app.music.json.MusicPostEventModelTypeAdapter;
import app.music.json.MusicPostEventSectionsModel;
import app.music.json.MusicPostEventSectionsModelTypeAdapter;
import app.music.json.VideoAccessGrantedTypeAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;
import gsonpath.annotation.GsonPathGenerated;

/**
 * The music models' adapters of the gsonpath type. Exact raw-type matches; every other type gets null.
 */
@GsonPathGenerated
public final class MusicGsonPathTypeAdapterFactoryImpl implements TypeAdapterFactory {
    @Override
    public TypeAdapter create(Gson gson, TypeToken type) {
        // The raw type drops generics, so a List<MusicEventModel> token has raw class List and
        // matches none of these.
        Class rawType = type.getRawType();
        // equals rather than isAssignableFrom, so a subclass of FaqSectionModel gets null here.
        if (rawType.equals(FaqSectionModel.class)) {
            return new FaqSectionModelTypeAdapter(gson);
        }
        if (rawType.equals(LegalSectionModel.class)) {
            return new LegalSectionModelTypeAdapter(gson);
        }
        if (rawType.equals(MusicEventListModel.class)) {
            return new MusicEventListModelTypeAdapter(gson);
        }
        if (rawType.equals(MusicEventModel.class)) {
            return new MusicEventModelTypeAdapter(gson);
        }
        if (rawType.equals(MusicPostEventModel.class)) {
            return new MusicPostEventModelTypeAdapter(gson);
        }
        if (rawType.equals(MusicPostEventSectionsModel.class)) {
            return new MusicPostEventSectionsModelTypeAdapter(gson);
        }
        // The nested AccessGranted class is served by VideoAccessGrantedTypeAdapter, whose name
        // does not follow the others' pattern.
        if (rawType.equals(MusicPostEventSectionsModel.ContentAccess.AccessGranted.class)) {
            return new VideoAccessGrantedTypeAdapter(gson);
        }
        // null is Gson's signal that this factory does not handle the type.
        return null;
    }
}
