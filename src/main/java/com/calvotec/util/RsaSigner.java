/*
 * Signs a string with an RSA private key given as Base64-encoded PKCS#8 and returns the signature
 * Base64-encoded. The flag picks SHA-256 or SHA-1 as the digest.
 */
package com.calvotec.util;

import java.security.KeyFactory;
import java.security.PrivateKey;
import java.security.Signature;
import java.security.spec.PKCS8EncodedKeySpec;

public class RsaSigner {
	/**
	 * 对字符串进行签名
	 * @param content 待签名内容
	 * @param privateKey Base64编码的PKCS8私钥
	 * @param useRSA2 是否使用SHA256WithRSA
	 * @return Base64编码的签名，失败时返回null
	 */
    public static String sign(String content, String privateKey, boolean useRSA2) {
        // The content is signed as its UTF-8 bytes, so a verifier must encode the same text the
        // same way.
        String charset = "UTF-8";
        try {
        	//初始化密钥
            PKCS8EncodedKeySpec priPKCS8 = new PKCS8EncodedKeySpec( Base64Codec.decode(privateKey) );
            KeyFactory keyf = KeyFactory.getInstance("RSA");
            PrivateKey priKey = keyf.generatePrivate(priPKCS8);

            //初始化签名对象
            Signature signature = Signature.getInstance(getSignatureAlgorithm(useRSA2));

            //保存签名的秘钥
            signature.initSign(priKey);
            
            //更新字符串
            signature.update( content.getBytes(charset) );

            byte[] signed = signature.sign();

            return Base64Codec.encode(signed);
        }
        catch (Exception e) {
            // Any failure, from key decoding to signing, is printed and falls through to the null
            // return below.
            e.printStackTrace();
        }
        return null;
    }

    private static String getSignatureAlgorithm(boolean useRSA2) {
        if (useRSA2) {
            return "SHA256WithRSA";
        } else {
            return "SHA1WithRSA";
        }
    }

}
