package ac.jawwal.info;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "ac.Jawwal.info";
    public static final String BUILD_TYPE = "release";
    public static final String PAYMENT_DOMAIN_URL = "https://pay.example/";
    public static final String DOMAIN_URL = "https://mobile-api.example/merge/";
    public static final String UXCAM_API_KEY = "YOUR_UXCAM_API_KEY";
    public static final String DOMAIN_URL_CORP = "https://business-api.example/merge/";
    public static final int VERSION_CODE = 883;
    public static final String VERSION_NAME = "15.7";
}
