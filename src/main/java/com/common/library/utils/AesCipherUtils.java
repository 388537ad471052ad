/*
 * Encrypts and decrypts with AES in CBC mode with PKCS5 padding, either whole files through cipher
 * streams or strings to and from Base64 text. Every key string passes through buildKeySpec, which
 * right-pads it with the character "0" to KEY_SIZE characters and uses its UTF-8 bytes as the key.
 * The file methods get their Cipher from createCipher, whose IV is a new block-sized byte array,
 * so a file written by encryptFile is read back by decryptFile with the same key. The string
 * methods take their IV from the caller. Every public method catches any exception, prints its
 * stack trace and returns null.
 */
package com.common.library.utils;

import android.util.Base64;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.UnsupportedEncodingException;
import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;

import javax.crypto.Cipher;
import javax.crypto.CipherInputStream;
import javax.crypto.CipherOutputStream;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class AesCipherUtils {
    /**
     * KEY和IV默认都是16位
     */
    public static final int KEY_SIZE = 16;

    private static final String TRANSFORMATION = "AES/CBC/PKCS5Padding";
    private static final String ALGORITHM = "AES";
    private static final String PAD_CHAR = "0";
    private static final Charset UTF8_CHARSET = StandardCharsets.UTF_8;

    // 加密文件并保存到目标路径
    public static File encryptFile(File rootFile, String targetFilePath, String targetFileName, String key) {
        try {
            File targetFile = new File(targetFilePath, targetFileName);
            FileOutputStream fos = new FileOutputStream(targetFile);
            Cipher cipher = createCipher(key, Cipher.ENCRYPT_MODE);
            // Encrypts while reading: each read from cis returns ciphertext, and the final padded
            // block arrives before read reports -1.
            CipherInputStream cis = new CipherInputStream(new FileInputStream(rootFile), cipher);
            byte[] buffer = new byte[2048];
            int len;
            while ((len = cis.read(buffer)) != -1) {
                fos.write(buffer, 0, len);
                fos.flush();
            }
            cis.close();
            fos.close();
            return targetFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 解密文件并保存到目标路径
    public static File decryptFile(File rootFile, String targetFilePath, String targetFileName, String key) {
        try {
            File targetFile = new File(targetFilePath, targetFileName);
            Cipher cipher = createCipher(key, Cipher.DECRYPT_MODE);
            FileInputStream fis = new FileInputStream(rootFile);
            // Decrypts while writing: cos passes decrypted blocks on to the target file, and
            // close() strips the padding and writes the rest.
            CipherOutputStream cos = new CipherOutputStream(new FileOutputStream(targetFile), cipher);
            byte[] buffer = new byte[2048];
            int len;
            // The >= 0 test also accepts a zero-length read, which writes nothing.
            while ((len = fis.read(buffer)) >= 0) {
                cos.write(buffer, 0, len);
                cos.flush();
            }
            cos.close();
            fis.close();
            return targetFile;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    private static Cipher createCipher(String key, int encryptMode) {
        try {
            SecretKeySpec sks = buildKeySpec(key);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // The array length comes from the cipher's block size, 16 bytes for AES, which CBC
            // requires of its IV.
            IvParameterSpec iv = new IvParameterSpec(new byte[cipher.getBlockSize()]);
            cipher.init(encryptMode, sks, iv);
            return cipher;
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // Base64编码
    private static String base64Encode(byte[] input) {
        // Base64.DEFAULT wraps its output, so the returned text can contain line breaks.
        return Base64.encodeToString(input, Base64.DEFAULT);
    }

    // Base64解码
    private static byte[] base64Decode(String input) throws UnsupportedEncodingException {
        return Base64.decode(input.getBytes("utf-8"), Base64.DEFAULT);
    }

    /**
     * AES加密
     *
     * @param data 明文字符串
     * @param key  秘钥(KEY_SIZE位)
     * @param iv   偏移量(KEY_SIZE位)，可以用来实现加密算法的初始向量
     * @return Base64String
     */
    public static String encryptAes(String data, String key, String iv) {
        try {
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            // iv.getBytes() uses the platform default charset, and the result must be exactly one
            // 16-byte block, or init throws and the method returns null.
            cipher.init(Cipher.ENCRYPT_MODE, buildKeySpec(key), new IvParameterSpec(iv.getBytes()));
            // The plaintext is encoded as UTF-8 before encryption; decryptAes decodes with the
            // same charset.
            byte[] result = cipher.doFinal(data.getBytes(UTF8_CHARSET));
            return base64Encode(result);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    /**
     * AES解密
     *
     * @param data Base64String
     * @param key  秘钥(KEY_SIZE位)
     * @param iv   偏移量(KEY_SIZE位)，可以用来实现加密算法的初始向量
     * @return 明文字符串
     */
    public static String decryptAes(String data, String key, String iv) {
        try {
            // The Base64 text is decoded back to raw ciphertext before it reaches the cipher.
            byte[] encryptBytes = base64Decode(data);
            Cipher cipher = Cipher.getInstance(TRANSFORMATION);
            cipher.init(Cipher.DECRYPT_MODE, buildKeySpec(key), new IvParameterSpec(iv.getBytes()));
            byte[] de = cipher.doFinal(encryptBytes);
            return new String(de, UTF8_CHARSET);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    // 如果KEY不足KEY_SIZE位，就补0
    private static SecretKeySpec buildKeySpec(String key) {
        // Example: key "abc" becomes "abc" followed by thirteen "0" characters. Padding counts
        // characters, not bytes, so non-ASCII or longer keys give more than 16 bytes; 24 or 32
        // bytes select AES-192 or AES-256, and other lengths make init throw.
        String padKey = padString(key, KEY_SIZE, PAD_CHAR);
        return new SecretKeySpec(padKey.getBytes(UTF8_CHARSET), ALGORITHM);
    }

    /**
     * Appends pad (length - currentLength) times; a source that is already at or past length is
     * returned unchanged.
     */
    private static String padString(String source, int length, String pad) {
        String temporarySource = source;
        int currentLength = temporarySource.length();
        if (currentLength < length) {
            StringBuilder sb = new StringBuilder();
            sb.append(temporarySource);
            for (int i = 0; i < length - currentLength; i++) {
                sb.append(pad);
            }
            temporarySource = sb.toString();
        }
        return temporarySource;
    }
}
