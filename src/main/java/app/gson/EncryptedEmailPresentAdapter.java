/*
 * Maps EmailLookup.Present to and from a JSON object holding the string keys email and
 * encryptedEmail. readImpl accepts the two keys in any order and throws at once on a JSON null.
 * Afterwards it throws if either key never appeared. writeImpl writes each value only when it is
 * non-null.
 */
package app.gson;

import gsonpath.exception.JsonFieldNoKeyException;
import gsonpath.exception.JsonFieldNullException;
import gsonpath.internal.GsonUtil;
import gsonpath.internal.GsonPathTypeAdapter;
import gsonpath.internal.JsonReaderHelper;
import com.google.gson.Gson;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public final class EncryptedEmailPresentAdapter extends GsonPathTypeAdapter<EmailLookup.Present> {
  public EncryptedEmailPresentAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public EmailLookup.Present readImpl(JsonReader reader) throws IOException {
    // Read fields
    JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);

    // Field values
    String email = null;
    String encryptedEmail = null;

    // Fields initialised tracker
    boolean[] fieldsExist = new boolean[2];

    // Slot 0 marks email and slot 1 marks encryptedEmail, matching the missing-key loop below. A
    // repeated key keeps its last value.
    while (fieldTracker.handleObject(0, 2)) {
      String fieldName = reader.nextName();

      switch (fieldName) {
        case "email":
          // A present key holding null fails here, before the missing-key check can run.
          email = gson.getAdapter(String.class).read(reader);
          if (email == null) {
            throw new JsonFieldNullException("email", "com.talmetec.common.product.domain.models.EncryptedEmail.Present");
          } else {
            fieldsExist[0] = true;
          }
          break;
        case "encryptedEmail":
          encryptedEmail = gson.getAdapter(String.class).read(reader);
          if (encryptedEmail == null) {
            throw new JsonFieldNullException("encryptedEmail", "com.talmetec.common.product.domain.models.EncryptedEmail.Present");
          } else {
            fieldsExist[1] = true;
          }
          break;
        default:
          // Other keys go to the tracker instead of failing. Matching is case-sensitive.
          fieldTracker.onObjectFieldNotFound(0);
          break;
      }
    }

    // Check for missing fields
    for (int i = 0; i < 2; i++) {
      // email is checked first, so an empty object {} is reported as missing email.
      if (!fieldsExist[i]) {
        String missingField = null;
        if (i == 0) {
          missingField = "email";
        } else if (i == 1) {
          missingField = "encryptedEmail";
        }
        throw new JsonFieldNoKeyException(missingField, "com.talmetec.common.product.domain.models.EncryptedEmail.Present");
      }
    }


    // Reached only when both strings were read and are non-null.
    return new EmailLookup.Present(email, encryptedEmail);
  }

  @Override
  public void writeImpl(JsonWriter writer, EmailLookup.Present value) throws IOException {
    writer.beginObject();

    String email = value.getEmail();
    // Leaving out null values means such output fails this adapter's own readImpl.
    if (email != null) {
      writer.name("email");
      // Written with the adapter for the value's runtime class.
      GsonUtil.writeWithGenericAdapter(gson, email.getClass(), writer, email);
    }

    String encryptedEmail = value.getEncryptedEmail();
    if (encryptedEmail != null) {
      writer.name("encryptedEmail");
      GsonUtil.writeWithGenericAdapter(gson, encryptedEmail.getClass(), writer, encryptedEmail);
    }

    writer.endObject();
  }
}
