/*
 * Turns a scanned QR link into a ticket id by opening an RSA-signed payload. decodeQrUrl picks a
 * PEM public key through QrDecoderKeyProvider by a number from the URL path. It then
 * Base64-decodes the d parameter, opens it block by block with that key and reads the first number
 * of the JSON array inside. Any failure is logged and gives a null id.
 */
package ru.zenvifen.domain.qr

import android.util.Base64
import io.reactivex.Single
import java.net.URLDecoder
import java.security.KeyFactory
import java.security.interfaces.RSAPublicKey
import java.security.spec.X509EncodedKeySpec
import javax.crypto.Cipher
import javax.inject.Inject
import org.json.JSONArray
import timber.log.Timber

class QRDecoder @Inject constructor(
        private val qrDecoderKeyProvider: QrDecoderKeyProvider
) {

    data class QrTicketId(val ticketId: Long?)

    fun decode(text: String): Single<QrTicketId> {
        /**
         * Decoding runs at once on the calling thread when decode is called, not on subscription.
         */
        return Single.just(QrTicketId(decodeQrUrl(text)))
    }

    private fun decodeQrUrl(qrUrl: String): Long? {
        return try {
            // If there is no fifth slash-separated part, or it is not a plain number, the
            // exception ends in a null id.
            val reId: Long = qrUrl.split("/")[4].toLong()

            val keyFromConf = qrDecoderKeyProvider.getKey(reId)

            if (keyFromConf == null) {
                throw RuntimeException("QR key not found")
            }
            // The PEM header, footer and line breaks are stripped so only the Base64 body is left.
            val key = keyFromConf
                    .replace("\n", "")
                    .replace("\r", "")
                    .replace("-----BEGIN PUBLIC KEY-----", "")
                    .replace("-----END PUBLIC KEY-----", "")

            val decoded = URLDecoder.decode(qrUrl, "UTF-8")
            val signedData = decoded.substringAfter("?d=")

            val dataBytes: ByteArray = Base64.decode(signedData, Base64.DEFAULT)
            val keyInBytes: ByteArray = Base64.decode(key, Base64.DEFAULT)

            // 1. Получаем открытый ключ из известной вам строки
            val keySpec = X509EncodedKeySpec(keyInBytes)
            val rsaFactory = KeyFactory.getInstance("RSA")
            val pubKey: RSAPublicKey = rsaFactory.generatePublic(keySpec) as RSAPublicKey

            // One RSA block is the modulus size in bytes, for example 256 for a 2048-bit key, and
            // the payload is cut into blocks of that size.
            val blockSize = pubKey.modulus.bitLength() / 8

            val chunks = dataBytes.asIterable().chunked(blockSize)

            val data = chunks.map { chunk -> chunk.toByteArray() }

            // 2. Дешифруем шифрованную строку (дайджест сообщения)
            val unsignedBinData: MutableList<Byte> = mutableListOf()
            // Public-key "decryption" of each block; the cipher checks and removes the signature
            // padding, and throws for a block without it.
            val cipher: Cipher = Cipher.getInstance("RSA/None/PKCS1Padding")
            cipher.init(Cipher.DECRYPT_MODE, pubKey)
            for (crypt in data) {
                unsignedBinData.addAll(cipher.doFinal(crypt).asList())
            }

            // 3. Полученная строка - JSON формата [100, 200, 300]
            val result: String = String(unsignedBinData.toByteArray(), Charsets.UTF_8)
            if (result.isNotEmpty()) {
                return JSONArray(result).getLong(0)
            } else throw RuntimeException("QR cannot be decoded, value is incorrect")
        } catch (ex: Exception) {
            Timber.e("QR url decoding error $ex")
            null
        }
    }
}
