/*
 * Keeps the app's persisted settings and session values behind one object backed by two
 * SharedPreferences stores: the default plain store, and an encrypted "secret_shared_prefs" store
 * that is built lazily on first use. Each property's getter reads its key from a store on every
 * call, and its setter writes through setValue, so the backing field assigned in a setter is never
 * what the getter returns. The token, refreshToken, switchToken, corpToken and corpTokenPaltel
 * values go to the encrypted store; all other keys, including msisdn and the biometric keys, go to
 * the plain one. The Context comes from Koin, so Koin must be started before any member that uses
 * it is touched.
 */
package ac.jawwal.info.utils

import ac.jawwal.info.ui.main.home.model.InfoCustomerType
import android.annotation.SuppressLint
import android.content.Context
import android.content.SharedPreferences
import androidx.preference.PreferenceManager
import androidx.security.crypto.EncryptedSharedPreferences
import androidx.security.crypto.MasterKeys
import org.koin.java.KoinJavaComponent
import timber.log.Timber

object Preferences {
    //constants
    private const val EMPTY = ""
    /**
     * Methods default isEncrypted to !ENCRYPTED, which is false, so a call without a third
     * argument uses the plain store and passing ENCRYPTED selects the secret store.
     */
    const val ENCRYPTED = true
    const val DEFAULT_CUSTOMER_NAME = "Customer"


    /**
     * Resolved through Koin only on first access, because the delegate is lazy; the lint
     * suppression covers holding a Context in a static object.
     */
    @get:SuppressLint("StaticFieldLeak")
    private val context: Context by KoinJavaComponent.inject(Context::class.java)

    /**
     * These three fields live only in memory, unlike the properties below, so they reset when the
     * process restarts.
     */
    var didCAll = false
    var trigger = EMPTY
    var apiCAll = false

    private val defaultPrefs: SharedPreferences by lazy {
        PreferenceManager.getDefaultSharedPreferences(context)
    }
    /**
     * A single editor is reused for every write to the plain store, and each write ends with
     * apply().
     */
    private val defaultEditor: SharedPreferences.Editor by lazy { defaultPrefs.edit() }

    /**
     * Creation has three stages. The first try opens the encrypted file. On any exception, the
     * files are deleted and creation is tried again. If that also fails, a plain private
     * SharedPreferences file with the same name is returned, so values written afterwards are
     * stored without encryption.
     */
    private val secretPrefs: SharedPreferences by lazy {
        try {
             EncryptedSharedPreferences.create(
                "secret_shared_prefs",
                MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                context,
                EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
            )
        } catch (e: Exception) {
            Timber.e("EncryptedSharedPreferences error: ${e.message}, clearing prefs")
            // If decryption fails, delete corrupted prefs and recreate
            try {
                // Deleting first means the retry starts from an empty file, so every value stored
                // earlier, including token, is gone, and isLogged then reports false.
                clearCorruptPrefs()
                EncryptedSharedPreferences.create(
                    "secret_shared_prefs",
                    MasterKeys.getOrCreate(MasterKeys.AES256_GCM_SPEC),
                    context,
                    EncryptedSharedPreferences.PrefKeyEncryptionScheme.AES256_SIV,
                    EncryptedSharedPreferences.PrefValueEncryptionScheme.AES256_GCM
                )
            } catch (e2: Exception) {
                // Final fallback: use regular SharedPreferences if Encrypted fails
                Timber.e("Failed to recreate EncryptedSharedPreferences: ${e2.message}")
                context.getSharedPreferences("secret_shared_prefs", Context.MODE_PRIVATE)
            }
        }
    }
    
    // Clear corrupted preferences file
    private fun clearCorruptPrefs() {
        // Both paths are resolved from the parent of filesDir, which is the app data directory.
        // Any exception is logged and swallowed, so the retry in secretPrefs still runs.
        try {
            // shared_prefs lives next to the files directory in the app data directory
            val prefsFile = java.io.File(
                context.filesDir.parentFile,
                "shared_prefs/secret_shared_prefs.xml"
            )
            if (prefsFile.exists()) {
                prefsFile.delete()
            }
            // Also delete master key if corrupted
            val masterKeyFile = java.io.File(
                context.filesDir.parentFile,
                "shared_prefs/master_keys.xml"
            )
            if (masterKeyFile.exists()) {
                masterKeyFile.delete()
            }
        } catch (e: Exception) {
            Timber.e("Failed to clear corrupt prefs: ${e.message}")
        }
    }
    /**
     * The secret editor is tied to whichever store secretPrefs ended up with, encrypted or the
     * plain fallback.
     */
    private val secretEditor: SharedPreferences.Editor by lazy { secretPrefs.edit() }

    /**
     * The initializer is never read back. The getter looks up the current system language on each
     * call and uses it as the default, so an unset preference follows system changes, and the
     * elvis operator covers a null from getString.
     */
    var language: String = LocaleManager.getSystemLanguage()
        get() {
            val systemLanguage = LocaleManager.getSystemLanguage()
            return defaultPrefs.getString("language", systemLanguage) ?: systemLanguage
        }
        set(value) {
            setValue("language", value)
            field = value
        }
    /**
     * JvmName stops this function from clashing on the JVM with the property's generated
     * getLanguage(); Java callers see it as languageOf().
     */
    @JvmName("languageOf") fun getLanguage() = language

    // Local variables Getters and Setters logic
    private inline fun <reified T : Any> getValue(
        key: String,
        defaultValue: T,
        isEncrypted: Boolean = !ENCRYPTED
    ): T {
        val prefs = if (isEncrypted) secretPrefs else defaultPrefs
        val res: Any? = when (T::class) {
            Int::class -> prefs.getInt(key, (defaultValue as? Int) ?: 0)
            Long::class -> prefs.getLong(key, (defaultValue as? Long) ?: 0)
            Float::class -> prefs.getFloat(key, (defaultValue as? Float) ?: 0f)
            Boolean::class -> prefs.getBoolean(key, (defaultValue as? Boolean) ?: false)
            String::class -> prefs.getString(key, (defaultValue as? String) ?: "")
            else -> throw IllegalArgumentException("This class type is not supported")
        }
        return (res ?: defaultValue) as T
    }

    /**
     * Dispatches on the runtime type of value. An unsupported type throws IllegalArgumentException
     * before apply(), so nothing is written. apply() updates the in-memory map at once and writes
     * to disk in the background, so a getter called right after a setter sees the new value.
     */
    private fun <T : Any> setValue(key: String, value: T, isEncrypted: Boolean = !ENCRYPTED) {
        with(if (isEncrypted) secretEditor else defaultEditor) {
            when (value) {
                is Int -> putInt(key, value)
                is Long -> putLong(key, value)
                is Float -> putFloat(key, value)
                is Boolean -> putBoolean(key, value)
                is String -> putString(key, value)
                else -> throw IllegalArgumentException("This class type is not supported")
            }
            apply()
        }
    }


    /**
     * Removes from the plain store unless ENCRYPTED is passed, so clearing token or another secret
     * key needs that argument.
     */
    fun removeKey(key: String, isEncrypted: Boolean = !ENCRYPTED) {
        with(if (isEncrypted) secretEditor else defaultEditor) {
            remove(key)
            apply()
        }
    }

    // Special variables preferences
    fun getLanguage(ctx: Context): String {
        val defaultLanguage = LocaleManager.getSystemLanguage()
        return PreferenceManager.getDefaultSharedPreferences(ctx).getString(
            "language",
            defaultLanguage
        )
            ?: defaultLanguage
    }

    /**
     * Returns -1 when the key has never been written, using the same key and default as the uiMode
     * property.
     */
    fun getUiMode(ctx: Context): Int {
        return PreferenceManager.getDefaultSharedPreferences(ctx).getInt(
            "uiMode", -1
        )
    }

    var uiMode: Int = -1
        get() {
            return defaultPrefs.getInt("uiMode", -1)
        }
        set(value) {
            setValue("uiMode", value)
            field = value
        }


    /**
     * The getter migrates the stored type. A String is returned as is. Any other stored type, for
     * example an Int 5, becomes "5" and is rewritten as a String, so the next read takes the
     * String branch. A missing key gives null, which becomes "0" and is written. The initializer
     * "6" is never returned.
     */
    var themeVersion: String = "6"
        get() {
            when (val repToken = defaultPrefs.all["ThemeVersion"]) {
                is String -> {
                    return defaultPrefs.getString("ThemeVersion", "0") ?: "0"
                }
                else -> {
                    val migratedToken: String = repToken?.toString() ?: "0"
                    // putString on the same key replaces the old value of the other type.
                    setValue("ThemeVersion", migratedToken)
                    return migratedToken
                }
            }
        }
        set(value) {
            setValue("ThemeVersion", value)
            field = value
        }
    /**
     * Read from the secret store; isLogged depends only on whether this is non-empty.
     */
    var token: String = EMPTY
        get() {
            return secretPrefs.getString("token", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("token", value, ENCRYPTED)
            field = value
        }


    val isLogged: Boolean
        get() {
            return token.isNotEmpty()
        }
    /**
     * These JvmName wrappers give Java callers plain function names that do not clash with the
     * generated property getters.
     */
    @JvmName("isLoggedFn") fun isLogged() = isLogged
    @JvmName("getMsisdnFn") fun getMsisdn() = msisdn
    @JvmName("getFullNameFn") fun getFullName() = fullName
    @JvmName("getSwitchMsisdnFn") fun getSwitchMsisdn() = switchMsisdn
    /**
     * A non-empty switchMsisdn overrides the logged one. With loggedMsisdn "A" and switchMsisdn
     * "B" this returns "B"; setting switchMsisdn to "" brings back "A".
     */
    val msisdn: String
        get() {
            return if (switchMsisdn.isEmpty()) loggedMsisdn else switchMsisdn
        }

    var loggedMsisdn: String = EMPTY
        get() {
            return defaultPrefs.getString("msisdn", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("msisdn", value)
            field = value
        }

    /**
     * Uses the same "msisdn" key as loggedMsisdn, so the two properties always read and write one
     * shared value.
     */
    var loggedMsisdn2: String = EMPTY
        get() {
            return defaultPrefs.getString("msisdn", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("msisdn", value)
            field = value
        }

    var switchMsisdn: String = EMPTY
        get() {
            return defaultPrefs.getString("switchMsisdn", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("switchMsisdn", value)
            field = value
        }

    var provider: Int = 0
        get() {
            return defaultPrefs.getInt("provider", 0)
        }
        set(value) {
            setValue("provider", value)
            field = value
        }

    var profileImage: String = EMPTY
        get() {
            return defaultPrefs.getString("profile_image", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("profile_image", value)
            field = value
        }

    var biometricKey: String = EMPTY
        get() {
            return defaultPrefs.getString("biometricKey", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("biometricKey", value)
            field = value
        }

    var biometricKeyCorp: String = EMPTY
        get() {
            return defaultPrefs.getString("biometricKeyCorp", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("biometricKeyCorp", value)
            field = value
        }

    var biometricKeyCorpJawwal: String = EMPTY
        get() {
            return defaultPrefs.getString("biometricKeyCorpJawwal", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("biometricKeyCorpJawwal", value)
            field = value
        }

    var biometricKeyMsisdn: String = EMPTY
        get() {
            return defaultPrefs.getString("biometricKeyMsisdn", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("biometricKeyMsisdn", value)
            field = value
        }

    var biometricKeyMsisdnCorp: String = EMPTY
        get() {
            return defaultPrefs.getString("biometricKeyMsisdnCorp", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("biometricKeyMsisdnCorp", value)
            field = value
        }

    var biometricKeyMsisdnCorpJawwal: String = EMPTY
        get() {
            return defaultPrefs.getString("biometricKeyMsisdnCorpJawwal", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("biometricKeyMsisdnCorpJawwal", value)
            field = value
        }

    /**
     * Defaults to the JAWWAL value when the key has never been written.
     */
    var customerType: Int = InfoCustomerType.JAWWAL.value
        get() {
            return defaultPrefs.getInt("customerType", InfoCustomerType.JAWWAL.value)
        }
        set(value) {
            setValue("customerType", value)
            field = value
        }

    /**
     * Each property forwards to the function of the same name; JvmName keeps the generated getter
     * from clashing with that function on the JVM.
     */
    val isJawwalCustomerType: Boolean @JvmName("isJawwalCustomerTypeValue") get() = isJawwalCustomerType()
    val isPaltelCustomerType: Boolean @JvmName("isPaltelCustomerTypeValue") get() = isPaltelCustomerType()
    val isSohoCustomerType: Boolean @JvmName("isSohoCustomerTypeValue") get() = isSohoCustomerType()
    val isPaltelOrSohoCustomerType: Boolean @JvmName("isPaltelOrSohoCustomerTypeValue") get() = isPaltelOrSohoCustomerType()

    fun isJawwalCustomerType(): Boolean {
        return customerType == InfoCustomerType.JAWWAL.value
    }

    fun isPaltelCustomerType(): Boolean {
        return customerType == InfoCustomerType.PALTEL.value
    }

    fun isSohoCustomerType(): Boolean {
        return customerType == InfoCustomerType.SOHO.value
    }

    /**
     * Reads customerType from the store up to twice per call, once for each comparison.
     */
    fun isPaltelOrSohoCustomerType(): Boolean {
        return customerType == InfoCustomerType.SOHO.value || customerType == InfoCustomerType.PALTEL.value
    }

    /**
     * Defaults to 3 when the key has never been written.
     */
    var masterCustomerType: Int = 3
        get() {
            return defaultPrefs.getInt("masterCustomerType", 3)
        }
        set(value) {
            setValue("masterCustomerType", value)
            field = value
        }

    /**
     * The stored key is "routeID", which differs in case from the property name.
     */
    var routeId: Int = -1
        get() {
            return defaultPrefs.getInt("routeID", -1)
        }
        set(value) {
            setValue("routeID", value)
            field = value
        }

    var tempRouteId: Int = -1
        get() {
            return defaultPrefs.getInt("tempRouteID", -1)
        }
        set(value) {
            setValue("tempRouteID", value)
            field = value
        }

    /**
     * Falls back to DEFAULT_CUSTOMER_NAME both when the key is unset and when getString returns
     * null.
     */
    var fullName: String = DEFAULT_CUSTOMER_NAME
        get() {
            return defaultPrefs.getString("fullName", DEFAULT_CUSTOMER_NAME) ?: DEFAULT_CUSTOMER_NAME
        }
        set(value) {
            setValue("fullName", value)
            field = value
        }

    /**
     * Stored under "SubscriptionsKey", plural, unlike the property name.
     */
    var subscriptionKey: String = EMPTY
        get() {
            return defaultPrefs.getString("SubscriptionsKey", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("SubscriptionsKey", value)
            field = value
        }

    var fcmToken: String = EMPTY
        get() {
            return defaultPrefs.getString("fcmToken", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("fcmToken", value)
            field = value
        }

    /**
     * Unlike the main tokens, the tawjihi tokens are kept in the plain store.
     */
    var tawjihiToken: String = EMPTY
        get() {
            return defaultPrefs.getString("tawjihiToken", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("tawjihiToken", value)
            field = value
        }

    var tawjihiRefreshToken: String = EMPTY
        get() {
            return defaultPrefs.getString("tawjihiRefreshToken", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("tawjihiRefreshToken", value)
            field = value
        }

    var refreshToken: String = EMPTY
        get() {
            return secretPrefs.getString("refreshToken", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("refreshToken", value, ENCRYPTED)
            field = value
        }

    var switchToken: String = EMPTY
        get() {
            return secretPrefs.getString("switchToken", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("switchToken", value, ENCRYPTED)
            field = value
        }

    var corpToken: String = EMPTY
        get() {
            return secretPrefs.getString("corpToken", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("corpToken", value, ENCRYPTED)
            field = value
        }

    var corpTokenPaltel: String = EMPTY
        get() {
            return secretPrefs.getString("corpTokenPaltel", EMPTY) ?: EMPTY
        }
        set(value) {
            setValue("corpTokenPaltel", value, ENCRYPTED)
            field = value
        }

    /**
     * Stored under "isNotCustomerId", a separate key from biometricCustomerId's "isCustomerId", so
     * the two flags are independent and both can be true at once.
     */
    var biometricIndividual: Boolean = false
        get() {
            return defaultPrefs.getBoolean("isNotCustomerId", false)
        }
        set(value) {
            setValue("isNotCustomerId", value)
            field = value
        }
    var biometricCustomerId: Boolean = false
        get() {
            return defaultPrefs.getBoolean("isCustomerId", false)
        }
        set(value) {
            setValue("isCustomerId", value)
            field = value
        }

    var isPaltelCustomer: Boolean = false
        get() {
            return defaultPrefs.getBoolean("isPaltelCustomer", false)
        }
        set(value) {
            setValue("isPaltelCustomer", value)
            field = value
        }
    /**
     * Java name for the property value, distinct from the generated isPaltelCustomer() getter.
     */
    @JvmName("isPaltelCustomerFn") fun isPaltelCustomer() = isPaltelCustomer

    /**
     * Stored under the key "IS_CUSTOMER_CODE".
     */
    var customerCodeFlag: Boolean = false
        get() {
            return defaultPrefs.getBoolean("IS_CUSTOMER_CODE", false)
        }
        set(value) {
            setValue("IS_CUSTOMER_CODE", value)
            field = value
        }

    var isMasterPaltelCustomer: Boolean = false
        get() {
            return defaultPrefs.getBoolean("isMasterPaltelCustomer", false)
        }
        set(value) {
            setValue("isMasterPaltelCustomer", value)
            field = value
        }

    /**
     * Held as a Long and read with default 0, so an unset value reads as 0L.
     */
    var lastForceUpdateDate: Long = 0L
        get() {
            return defaultPrefs.getLong("lastForceUpdateDate", 0)
        }
        set(value) {
            setValue("lastForceUpdateDate", value)
            field = value
        }

    var hasAskNotificationPermission: Boolean = false
        get() {
            return defaultPrefs.getBoolean("hasAskNotificationPermission", false)
        }
        set(value) {
            setValue("hasAskNotificationPermission", value)
            field = value
        }

    var hasAskLoginBiometric: Boolean = false
        get() {
            return defaultPrefs.getBoolean("hasAskLoginBiometric", false)
        }
        set(value) {
            setValue("hasAskLoginBiometric", value)
            field = value
        }

    /**
     * Defaults to true, so it stays true until a caller explicitly writes false.
     */
    var isFirstTime: Boolean = true
        get() {
            return defaultPrefs.getBoolean("isFirstTime", true)
        }
        set(value) {
            setValue("isFirstTime", value)
            field = value
        }

    var intro: Boolean = false
        get() {
            return defaultPrefs.getBoolean("intro", false)
        }
        set(value) {
            setValue("intro", value)
            field = value
        }
}
