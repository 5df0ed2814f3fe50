/*
 * RSA helpers: loads Base64 keys, encrypts text in chunks, and signs with SHA-256.
 * encryptWithPublicKey picks the key and passes it to encryptWithKey, and from there to rsaCrypt.
 * rsaCrypt and sign return null instead of throwing when anything fails.
 */
package app.util;

import android.text.TextUtils;

import java.security.Key;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PrivateKey;
import java.security.PublicKey;
import java.security.Signature;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.PKCS8EncodedKeySpec;
import java.security.spec.X509EncodedKeySpec;

import javax.crypto.Cipher;

import org.apache.commons.codec.binary.Base64;

import arrays.ByteArrayUtil;

public abstract class RsaUtils {
    /**
     * Setting (Java system property) that names the server's public key; the embedded key is the
     * default.
     */
    public static final String SETTING_PUBLIC_KEY = "app.server.key";

    /**
     * Null or empty input is returned unchanged. Anything else is encrypted with the X.509 public
     * key of the SETTING_PUBLIC_KEY setting, by default the embedded one.
     */
    public static String encryptWithPublicKey(String msg) {
        if (TextUtils.isEmpty(msg)) {
            return msg;
        }

        // The system property overrides the embedded Base64 X.509 key; either value goes to
        // loadPublicKey inside rsaCrypt.
        return encryptWithKey(msg, System.getProperty(SETTING_PUBLIC_KEY, "MIGfMA0GCSqGSIb3DQEBAQUAA4GNADCBiQKBgQDB5JEywnVPwg06wNHMC/HhZAvHLxikdVyzGBzg0LoEC33rWZ2Mjbb+oW6tlCLyphxXJJ40ackNJKj+91aUJjPXFi9fJv7Fac6HP9W2cxboIMq/cu323LeuFHgVoiNElKrbkKzds41CiUQenrpj8gjjXEvaqsLctZwK0dcIUihEAQIDAQAB"));
    }

    /**
     * 加载私钥
     */
    public static PrivateKey loadPrivateKey(String privateKeyStr)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Expects Base64 of a PKCS#8 DER private key.
        byte[] buffer = Base64.decodeBase64(privateKeyStr);
        PKCS8EncodedKeySpec keySpec = new PKCS8EncodedKeySpec(buffer);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        return keyFactory.generatePrivate(keySpec);
    }

    /**
     * 加载公钥
     */
    public static PublicKey loadPublicKey(String publicKeyStr)
            throws NoSuchAlgorithmException, InvalidKeySpecException {
        // Expects Base64 of an X.509 SubjectPublicKeyInfo DER public key.
        byte[] buffer = Base64.decodeBase64(publicKeyStr);
        KeyFactory keyFactory = KeyFactory.getInstance("RSA");
        X509EncodedKeySpec keySpec = new X509EncodedKeySpec(buffer);
        return keyFactory.generatePublic(keySpec);
    }

    /**
     * 使用公钥加密
     */
    public static String encryptWithKey(String data, String publicKey) {
        return rsaCrypt(data, publicKey, false);
    }

    /**
     * rsa加密
     *
     * @param data            加密内容
     * @param publicORprivate 公钥或私钥
     * @param encode          true 私钥 false 公钥
     * @return 返回string数据, 失败时返回null
     */
    public static String rsaCrypt(String data, String publicORprivate,
                                   boolean encode) {
        String result = null;
        try {
            // encode true loads a private key and false a public key; both are used in
            // ENCRYPT_MODE below.
            Key publicOrprivate = encode ? loadPrivateKey(publicORprivate)
                    : loadPublicKey(publicORprivate);
            // Uses the platform default charset, so the decrypting side must decode with the same
            // charset.
            byte[] dd = data.getBytes();
            byte[] ds = new byte[0];
            // rsa
            final Cipher cipher = Cipher
                    .getInstance("RSA/ECB/PKCS1Padding");
            cipher.init(Cipher.ENCRYPT_MODE, publicOrprivate);
            int inputLen = dd.length;
            // 按117字节分段加密
            int MAX_ENCRYPT_BLOCK = 117;
            // Each chunk encrypts to one full key-size block. For example, a 300-byte input splits
            // at 117 and 234 into three chunks, giving three 128-byte blocks (384 bytes) with a
            // 1024-bit key.
            for (int i = 0; i < inputLen; ) {
                int endIndex = i + MAX_ENCRYPT_BLOCK;
                byte[] cache = cipher.doFinal(ByteArrayUtil.subarray(dd, i, endIndex));
                new String(cache);
                ds = ByteArrayUtil.concat(ds, cache);
                i += MAX_ENCRYPT_BLOCK;
            }
            // Uses URL-safe Base64 without padding, unlike sign, which uses standard Base64.
            result = Base64.encodeBase64URLSafeString(ds);
        } catch (NoSuchAlgorithmException e) {
            e.printStackTrace();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return result;
    }

    /**
     * <p>使用私钥对给定的内容进行签名</p>
     *
     * @param context    签名内容
     * @param privateKey 私钥
     * @return 签名后的内容(base64)
     */
    public static String sign(String context, String privateKey) {

        try {
            Signature sig = Signature.getInstance("SHA256withRSA");
            PrivateKey priKey = loadPrivateKey(privateKey);
            sig.initSign(priKey);
            // Signs the default-charset bytes of context, so the verifier must hash the same
            // bytes.
            sig.update(context.getBytes());
            byte[] signBytes = sig.sign();
            return new String(Base64.encodeBase64(signBytes));
        } catch (Exception e) {
            e.printStackTrace();
        }

        return null;
    }
}
