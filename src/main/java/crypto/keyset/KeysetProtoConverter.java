/*
 * Builds a KeysetProto describing a Keyset without its key material. It copies the primary key id,
 * then, for each key, builds a Resolver info message holding the type URL, status, output prefix
 * type and key id and appends it. Every setter on a builder's b message is preceded by a call to
 * e(), and a() produces the finished message.
 */
package crypto.keyset;

import com.google.crypto.tink.shaded.protobuf.v_2;

import java.nio.charset.Charset;

import com.google.crypto.tink.proto.Keyset;
import proto.KeysetProto;
import proto.KeyStatusType;
import proto.OutputPrefixType;
import androidx.compose.ui.text.font.FontFamily.Resolver;
import proto.TaskApi;

public abstract class KeysetProtoConverter {
  private static final Charset UTF_8 = Charset.forName("UTF-8");
  public static final int DEFAULT_VERSION = 0;

  public static final KeysetProto toProto(Keyset keyset) {
    v_2 keysetProtoBuilder = KeysetProto.newBuilder();
    // Despite the variable name, this is the primary key id, copied unchanged.
    int version = keyset.getPrimaryKeyId();
    keysetProtoBuilder.e();
    KeysetProto.setPrimaryKeyId((KeysetProto)keysetProtoBuilder.b, version);

    // One info entry per key in list order; an empty key list yields a proto holding only the
    // primary id.
    for (TaskApi key : (Iterable<TaskApi>) keyset.getKeyList()) {
      v_2 keyBuilder = Resolver.newBuilder();
      String typeUrl = key.getKeyData().getTypeUrl();
      keyBuilder.e();
      Resolver.setTypeUrl((Resolver)keyBuilder.b, typeUrl);
      KeyStatusType keyStatus = key.getStatus();
      keyBuilder.e();
      Resolver.setStatus((Resolver)keyBuilder.b, keyStatus);
      OutputPrefixType outputPrefixType = key.getOutputPrefixType();
      keyBuilder.e();
      Resolver.setOutputPrefixType((Resolver)keyBuilder.b, outputPrefixType);
      int keyId = key.getKeyId();
      keyBuilder.e();
      Resolver.setKeyId((Resolver)keyBuilder.b, keyId);
      // The info message is finished before being appended to the outer builder.
      Resolver keyInfo = (Resolver)keyBuilder.a();
      keysetProtoBuilder.e();
      KeysetProto.addKeyInfo((KeysetProto)keysetProtoBuilder.b, keyInfo);
    }

    return (KeysetProto)keysetProtoBuilder.a();
  }
}
