package app.gson;

import dalsator.exception.JsonFieldNoKeyException;
import dalsator.exception.JsonFieldNullException;
import jsonadapters.AdapterUtils;
import jsonadapters.BaseAdapter;
import jsonadapters.FieldTracker;
import jsonbinding.Dispatcher;
import jsonstream.JsonReader;
import jsonstream.JsonWriter;

import java.io.IOException;

/**
 * Both keys are required and non-null on read. On write, a null value is left out.
 */
public final class EncryptedEmailPresentAdapter extends BaseAdapter<EncryptedEmail.Present> {
  public EncryptedEmailPresentAdapter(Dispatcher dispatcher) {
    super(dispatcher);
  }

  @Override
  public EncryptedEmail.Present readJson(JsonReader reader) throws IOException {
    // Read fields
    FieldTracker fieldTracker = new FieldTracker(reader, 1, 0);

    // Field values
    String email = null;
    String encryptedEmail = null;

    // Fields initialised tracker
    boolean[] fieldsExist = new boolean[2];

    while (fieldTracker.hasMoreFields(0, 2)) {
      String fieldName = reader.nextName();

      switch (fieldName) {
        case "email":
          // A null value for a present key fails here. An absent key fails only after the loop.
          email = dispatcher.getAdapter(String.class).read(reader);
          if (email == null) {
            throw new JsonFieldNullException("email", "com.talmetec.common.product.domain.models.EncryptedEmail.Present");
          } else {
            fieldsExist[0] = true;
          }
          break;
        case "encryptedEmail":
          encryptedEmail = dispatcher.getAdapter(String.class).read(reader);
          if (encryptedEmail == null) {
            throw new JsonFieldNullException("encryptedEmail", "com.talmetec.common.product.domain.models.EncryptedEmail.Present");
          } else {
            fieldsExist[1] = true;
          }
          break;
        default:
          // Unknown keys are skipped. A repeated key keeps its last value.
          fieldTracker.skipUnknownField(0);
          break;
      }
    }

    // Check for missing fields
    for (int i = 0; i < 2; i++) {
      // The first absent key is reported. email is checked before encryptedEmail, so when both are
      // missing the error names email.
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


    // Reached only when both strings were read and non-null.
    return new EncryptedEmail.Present(email, encryptedEmail);
  }

  @Override
  public void writeJson(JsonWriter writer, EncryptedEmail.Present value) throws IOException {
    writer.beginObject();

    String email = value.getEmail();
    // Leaving out null values means such output fails this adapter's own readJson.
    if (email != null) {
      writer.name("email");
      AdapterUtils.writeValue(dispatcher, email.getClass(), writer, email);
    }

    String encryptedEmail = value.getEncryptedEmail();
    if (encryptedEmail != null) {
      writer.name("encryptedEmail");
      AdapterUtils.writeValue(dispatcher, encryptedEmail.getClass(), writer, encryptedEmail);
    }

    writer.endObject();
  }
}
