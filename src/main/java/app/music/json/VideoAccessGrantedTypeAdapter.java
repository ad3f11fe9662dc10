/*
 * Converts the AccessGranted variant of MusicPostEventSectionsModel.ContentAccess to and from a
 * JSON object with the keys "title", "subtitle", "sort_order", "thumbnail_image" and "stream".
 * Four of these are required: title, sort_order, thumbnail_image and stream each have a flag and
 * reject an explicit null, while subtitle has neither check. readImpl gathers values into locals,
 * throws for the first required key not seen, then builds the AccessGranted. The image and stream
 * objects are handled by the adapters Gson returns for ImageModel and StreamModel.
 */
package app.music.json;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;

import app.common.media.ImageModel;

import java.io.IOException;

public final class VideoAccessGrantedTypeAdapter extends gsonpath.internal.GsonPathTypeAdapter<MusicPostEventSectionsModel.ContentAccess.AccessGranted> {
    public VideoAccessGrantedTypeAdapter(com.google.gson.Gson gson) {
        super(gson);
    }

    @Override
    public MusicPostEventSectionsModel.ContentAccess.AccessGranted readImpl(com.google.gson.stream.JsonReader in) throws IOException {
        String temp_title = null;
        String temp_subtitle = null;
        // Starts at 0, but a missing sort_order makes the flag check throw, so this default never
        // reaches the constructor.
        int temp_sortOrder = 0;
        ImageModel temp_thumbnailImage = null;
        MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel temp_stream = null;

        // Keep track of which fields have been set when they are expected to be non-null.
        gsonpath.internal.JsonReaderHelper tracker = new gsonpath.internal.JsonReaderHelper(in, 1, 0);
        // Four flags for the four required keys; subtitle has no slot, so the array is shorter
        // than the number of keys read in the loop.
        boolean fieldSet[] = new boolean[4];

        // One iteration per key of the object; the 5 counts every key handled below, subtitle
        // included.
        while(tracker.handleObject(0, 5)) {
            String nextField = in.nextName();
            switch (nextField) {
                case "title": {
                    temp_title = gson.getAdapter(String.class).read(in);
                    // An explicit null title throws JsonFieldNullException immediately, before the
                    // remaining keys are read.
                    if (temp_title == null) {
                        throw new JsonFieldNullException("title", "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted");
                    }

                    fieldSet[0] = true;
                    break;
                }
                case "subtitle": {
                    // No null check and no flag: subtitle may be absent or null, and in both cases
                    // the constructor receives null.
                    temp_subtitle = gson.getAdapter(String.class).read(in);
                    break;
                }
                case "sort_order": {
                    // Read as a boxed Integer so a JSON null can be caught before unboxing; a
                    // non-numeric value makes Gson's Integer adapter throw.
                    Integer nextInt = gson.getAdapter(Integer.class).read(in);
                    if (nextInt == null) {
                        throw new JsonFieldNullException("sort_order", "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted");
                    }
                    // Unboxed only after the null check, so this assignment cannot throw.
                    temp_sortOrder = nextInt;

                    // sort_order uses slot 1 even though it is the third key in the switch,
                    // because subtitle takes no slot.
                    fieldSet[1] = true;
                    break;
                }
                case "thumbnail_image": {
                    temp_thumbnailImage = gson.getAdapter(ImageModel.class).read(in);
                    if (temp_thumbnailImage == null) {
                        throw new JsonFieldNullException("thumbnail_image", "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted");
                    }

                    fieldSet[2] = true;
                    break;
                }
                case "stream": {
                    // The nested stream object is read by Gson's adapter for StreamModel, so its
                    // own format is enforced there.
                    temp_stream = gson.getAdapter(MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel.class).read(in);
                    if (temp_stream == null) {
                        throw new JsonFieldNullException("stream", "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted");
                    }

                    fieldSet[3] = true;
                    break;
                }
                default: {
                    // Keys other than the five known ones go to the helper instead of failing
                    // here.
                    tracker.onObjectFieldNotFound(0);
                    break;
                }
            }

        }

        // Throw exception for any required fields not present in the JSON.
        for (int i = 0; i < 4; i++) {
            // Only the first missing required key is reported. Example: an object with title,
            // subtitle and sort_order but no image or stream gives [true, true, false, false], so
            // i = 2 throws naming thumbnail_image.
            if(!fieldSet[i]) {
                String fieldName = null;
                switch(i) {
                    case 0:
                        fieldName = "title";
                        break;
                    case 1:
                        fieldName = "sort_order";
                        break;
                    case 2:
                        fieldName = "thumbnail_image";
                        break;
                    case 3:
                        fieldName = "stream";
                        break;
                }

                throw new JsonFieldNoKeyException(fieldName, "com.talmetec.music.domain.models.MusicPostEventSectionsModel.VideoModel.AccessGranted");
            }
        }

        // Argument order is title, subtitle, sortOrder, thumbnailImage, stream; only subtitle can
        // be null here.
        MusicPostEventSectionsModel.ContentAccess.AccessGranted ret = new MusicPostEventSectionsModel.ContentAccess.AccessGranted(temp_title, temp_subtitle, temp_sortOrder, temp_thumbnailImage, temp_stream);

        return ret;
    }

    @Override
    public void writeImpl(com.google.gson.stream.JsonWriter out, MusicPostEventSectionsModel.ContentAccess.AccessGranted value) throws IOException {
        out.beginObject();

        String title = value.getTitle();
        if(title != null) {
            out.name("title");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, title.getClass(), out, title);
        }

        String subtitle = value.getSubtitle();
        // A null subtitle is left out; readImpl accepts that output because subtitle is not
        // required.
        if(subtitle != null) {
            out.name("subtitle");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, subtitle.getClass(), out, subtitle);
        }

        int sortOrder = value.getSortOrder();
        out.name("sort_order");
        // Written unconditionally because it is a primitive int, so a 0 sort order appears as 0.
        gson.getAdapter(Integer.class).write(out, sortOrder);

        ImageModel thumbnailImage = value.getThumbnailImage();
        // A null thumbnail or stream is omitted, and readImpl would then reject the output as
        // missing that key.
        if(thumbnailImage != null) {
            out.name("thumbnail_image");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, ImageModel.class, out, thumbnailImage);
        }

        MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel stream = value.getStream();
        if(stream != null) {
            out.name("stream");
            gsonpath.internal.GsonUtil.writeWithGenericAdapter(gson, MusicPostEventSectionsModel.ContentAccess.AccessGranted.StreamModel.class, out, stream);
        }

        out.endObject();
    }
}
