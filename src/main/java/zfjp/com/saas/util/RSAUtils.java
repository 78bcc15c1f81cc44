package zfjp.com.saas.util;

import android.util.Base64;

import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.PublicKey;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import zfjp.com.util.LogUtil;

public class RSAUtils {

    /**
     * Encrypts the UTF-8 data with the Base64 X.509 RSA public key ("RSA/ECB/PKCS1Padding") and
     * returns the Base64 text without line breaks, or "" when the key is unusable.
     */
    public static String encryptedDataOnJava(String data, String publicKey) {
        try {
            byte[] keyBytes = Base64.decode(publicKey, Base64.DEFAULT);
            PublicKey key = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(keyBytes));
            Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, key);
            byte[] encrypted = cipher.doFinal(data.getBytes(StandardCharsets.UTF_8));
            return Base64.encodeToString(encrypted, Base64.NO_WRAP);
        } catch (Exception e) {
            LogUtil.logDubug("RSA加密失败" + e);
            return "";
        }
    }
}
