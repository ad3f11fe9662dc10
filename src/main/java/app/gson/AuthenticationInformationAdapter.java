/*
 * Reads and writes AuthenticationInformation as a JSON object with six keys. readImpl walks the
 * object's names and reads each known key with Gson's String or Boolean adapter. It rejects a JSON
 * null at once, and after the loop it requires all six keys to have been seen before calling the
 * constructor. writeImpl writes the five strings only when they are non-null and always writes the
 * MFA flag.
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

public final class AuthenticationInformationAdapter extends GsonPathTypeAdapter<AuthenticationInformation> {
  public AuthenticationInformationAdapter(Gson dispatcher) {
    super(dispatcher);
  }

  @Override
  public AuthenticationInformation readImpl(JsonReader reader) throws IOException {
    // Read fields
    JsonReaderHelper fieldTracker = new JsonReaderHelper(reader, 1, 0);

    // Field values
    String username = null;
    String accessToken = null;
    String refreshToken = null;
    String customerId = null;
    String emailAddress = null;
    // This false default never reaches the result: a missing key throws below, and a null value
    // throws inside the loop.
    boolean isMfaAccessToken = false;

    // Fields initialised tracker
    boolean[] fieldsExist = new boolean[6];

    // Each pass reads one name and then its value, so the value read must stay right after
    // nextName(). The fieldsExist slots run from username at 0 to isMfaAccessToken at 5, the same
    // order the missing-key loop uses.
    while (fieldTracker.handleObject(0, 6)) {
      String fieldName = reader.nextName();

      switch (fieldName) {
        case "username":
          // A repeated key overwrites the earlier value. A JSON null throws here, before the
          // missing-key check runs.
          username = gson.getAdapter(String.class).read(reader);
          if (username == null) {
            throw new JsonFieldNullException("username", "com.talmetec.common.product.domain.models.AuthenticationInformation");
          } else {
            fieldsExist[0] = true;
          }
          break;
        case "accessToken":
          accessToken = gson.getAdapter(String.class).read(reader);
          if (accessToken == null) {
            throw new JsonFieldNullException("accessToken", "com.talmetec.common.product.domain.models.AuthenticationInformation");
          } else {
            fieldsExist[1] = true;
          }
          break;
        case "refreshToken":
          refreshToken = gson.getAdapter(String.class).read(reader);
          if (refreshToken == null) {
            throw new JsonFieldNullException("refreshToken", "com.talmetec.common.product.domain.models.AuthenticationInformation");
          } else {
            fieldsExist[2] = true;
          }
          break;
        case "customerId":
          customerId = gson.getAdapter(String.class).read(reader);
          if (customerId == null) {
            throw new JsonFieldNullException("customerId", "com.talmetec.common.product.domain.models.AuthenticationInformation");
          } else {
            fieldsExist[3] = true;
          }
          break;
        case "emailAddress":
          emailAddress = gson.getAdapter(String.class).read(reader);
          if (emailAddress == null) {
            throw new JsonFieldNullException("emailAddress", "com.talmetec.common.product.domain.models.AuthenticationInformation");
          } else {
            fieldsExist[4] = true;
          }
          break;
        case "isMfaAccessToken":
          // Read as a boxed Boolean so a JSON null can be detected. It is unboxed into the
          // primitive only after the null check.
          Boolean value = gson.getAdapter(Boolean.class).read(reader);
          if (value == null) {
            throw new JsonFieldNullException("isMfaAccessToken", "com.talmetec.common.product.domain.models.AuthenticationInformation");
          } else {
            isMfaAccessToken = value;
            fieldsExist[5] = true;
          }
          break;
        default:
          // Unknown keys go to the tracker rather than failing here. Names are compared
          // case-sensitively, so "Username" counts as unknown and username is then reported
          // missing.
          fieldTracker.onObjectFieldNotFound(0);
          break;
      }
    }

    // Check for missing fields
    for (int i = 0; i < 6; i++) {
      // Only the first gap in index order is reported. With customerId and emailAddress both
      // absent, i reaches 3 first and the exception names customerId.
      if (!fieldsExist[i]) {
        String missingField;
        switch (i) {
          case 0:
            missingField = "username";
            break;
          case 1:
            missingField = "accessToken";
            break;
          case 2:
            missingField = "refreshToken";
            break;
          case 3:
            missingField = "customerId";
            break;
          case 4:
            missingField = "emailAddress";
            break;
          case 5:
            missingField = "isMfaAccessToken";
            break;
          default:
            // Not reached while i stays below 6.
            missingField = null;
            break;
        }
        throw new JsonFieldNoKeyException(missingField, "com.talmetec.common.product.domain.models.AuthenticationInformation");
      }
    }


    return new AuthenticationInformation(username, accessToken, refreshToken, customerId, emailAddress, isMfaAccessToken);
  }

  @Override
  public void writeImpl(JsonWriter writer, AuthenticationInformation value) throws IOException {
    writer.beginObject();

    String username = value.getUsername();
    // A null value leaves out both the name and the value. readImpl rejects an object that lacks
    // any of these keys.
    if (username != null) {
      writer.name("username");
      // The adapter is chosen by the value's runtime class, which is String here.
      GsonUtil.writeWithGenericAdapter(gson, username.getClass(), writer, username);
    }

    String accessToken = value.getAccessToken();
    if (accessToken != null) {
      writer.name("accessToken");
      GsonUtil.writeWithGenericAdapter(gson, accessToken.getClass(), writer, accessToken);
    }

    String refreshToken = value.getRefreshToken();
    if (refreshToken != null) {
      writer.name("refreshToken");
      GsonUtil.writeWithGenericAdapter(gson, refreshToken.getClass(), writer, refreshToken);
    }

    String customerId = value.getCustomerId();
    if (customerId != null) {
      writer.name("customerId");
      GsonUtil.writeWithGenericAdapter(gson, customerId.getClass(), writer, customerId);
    }

    String emailAddress = value.getEmailAddress();
    if (emailAddress != null) {
      writer.name("emailAddress");
      GsonUtil.writeWithGenericAdapter(gson, emailAddress.getClass(), writer, emailAddress);
    }

    writer.name("isMfaAccessToken");
    // Written whatever its value, so every output contains this key.
    gson.getAdapter(Boolean.class).write(writer, value.isMfaAccessToken());

    writer.endObject();
  }
}
