/*
 * Computes an HMAC-SHA1 of xDate keyed with AppKey, both taken as UTF-8 bytes, and returns the
 * 20-byte digest as standard Base64, which is 28 characters with padding. Any failure, such as a
 * missing algorithm or a null argument, is rethrown as SignatureException carrying the original
 * message.
 */
package com.lansano.transportationhelper.utility;

import java.nio.charset.StandardCharsets;
import java.security.SignatureException;
import java.util.Base64;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class HMAC_SHA1 {
    public static String Signature(String xDate, String AppKey) throws SignatureException {
        try {

            Base64.Encoder myEncoder = Base64.getEncoder();

            SecretKeySpec signingKey = new SecretKeySpec(AppKey.getBytes(StandardCharsets.UTF_8), "HmacSHA1");
            Mac mac = Mac.getInstance("HmacSHA1");
            mac.init(signingKey);

            return myEncoder.encodeToString(mac.doFinal(xDate.getBytes(StandardCharsets.UTF_8)));
        }
        catch (Exception e) {
            throw new SignatureException("Failed to generate HMAC : " + e.getMessage());
        }
    }
}
