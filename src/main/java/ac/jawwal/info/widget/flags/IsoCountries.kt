/*
 * Holds a bar-separated country table as one string constant and parses it into IsoCountryInfo
 * values the first time allCountries is read. getAllCountriesWithOutLocal derives a filtered list
 * from that parsed list on every call. flag builds an emoji string from a two-letter code without
 * consulting the table at all. Every read of allCountries returns the same list instance.
 */
package ac.jawwal.info.widget.flags

/**
 * The ISO 3166 countries (from Debian's iso-codes, calling codes from libphonenumber), each as
 * alpha-2|alpha-3|numeric|calling code|currency|currency fraction digits|continent|name.
 */
object IsoCountries {
    /** Palestine: the country the app's own numbers belong to. */
    private const val LOCAL_ALPHA2 = "PS"

    /**
     * The default lazy mode locks, so the table is parsed once, on the first read, and later reads
     * return that list. Rows keep the table's order, which compares names code point by code
     * point, so Réunion follows Rwanda and Åland Islands comes last. If a row fails to parse, the
     * first read throws. Because lazy caches only a successful result, each later read parses
     * again and throws again.
     */
    val allCountries: List<IsoCountryInfo> by lazy {
        // trimIndent strips the twelve-space indent shared by the non-blank rows and drops the
        // blank first and last lines of the raw string. As a result, each element of lines() is
        // exactly one row and no empty line reaches the parser.
        COUNTRIES.trimIndent().lines().map { line ->
            val p = line.split('|')
            // Fields are read by position, so each row needs at least eight fields; a shorter row
            // throws IndexOutOfBoundsException, and a non-integer sixth field throws
            // NumberFormatException. split keeps empty fields, so the Antarctica row gives empty
            // strings for calling code and currency instead of shifting the later fields left.
            // Numeric stays a string, so 004 keeps its leading zeros. Only the bar splits, so a
            // name with commas, such as Bonaire, Sint Eustatius and Saba, stays whole.
            IsoCountryInfo(
                alpha2 = p[0], alpha3 = p[1], numeric = p[2], calling = p[3], currency = p[4],
                fractionDigits = p[5].toInt(), continent = p[6], name = p[7]
            )
        }
    }

    /**
     * Filters the cached list again on each call and returns a new list in the same order. Exactly
     * one row has alpha-2 PS, so the result has one fewer entry than allCountries. The comparison
     * is exact and case-sensitive, which matches the upper-case codes in the table.
     */
    fun getAllCountriesWithOutLocal(): List<IsoCountryInfo> = allCountries.filter { it.alpha2 != LOCAL_ALPHA2 }

    /** The flag emoji of a two-letter country code: its letters as regional indicator symbols. */
    fun flag(alpha2: String): String {
        // uppercase() ignores the device locale, so ps and Ps both become PS. A Turkish locale,
        // which would map i differently, gives the same result.
        val code = alpha2.uppercase()
        // Anything other than exactly two ASCII letters after upper-casing, such as P5 or a single
        // letter, returns the empty string rather than a partial flag. The code is not checked
        // against the table, so any pair of letters passes.
        if (code.length != 2 || code.any { it !in 'A'..'Z' }) return ""
        // Each letter is offset from 0x1F1E6, the regional indicator for A. Character.toChars
        // returns two UTF-16 chars for each code point because it lies above 0xFFFF, so the result
        // is four chars long. For PS, P is 15 letters after A, giving 0x1F1F5, and S is 18 after
        // A, giving 0x1F1F8.
        return code.map { String(Character.toChars(0x1F1E6 + (it - 'A'))) }.joinToString("")
    }

    /**
     * Calling codes carry their plus sign, and several rows share one: +1 covers the United
     * States, Canada and many Caribbean territories, and +44 covers the United Kingdom, Guernsey,
     * Jersey and the Isle of Man. So neither a calling code nor a currency identifies a country.
     * Rows such as Bouvet Island or Pitcairn leave the calling code empty. Fraction digits are 0,
     * 2 or 3, for example 0 for JPY and 3 for KWD. A new row needs eight fields and the same
     * indent as the others, because a shallower indent would leave leading spaces in every other
     * row's alpha-2.
     */
    private const val COUNTRIES = """
            AF|AFG|004|+93|AFN|2|Asia|Afghanistan
            AL|ALB|008|+355|ALL|2|Europe|Albania
            DZ|DZA|012|+213|DZD|2|Africa|Algeria
            AS|ASM|016|+1|USD|2|Oceania|American Samoa
            AD|AND|020|+376|EUR|2|Europe|Andorra
            AO|AGO|024|+244|AOA|2|Africa|Angola
            AI|AIA|660|+1|XCD|2|Americas|Anguilla
            AQ|ATA|010|||2|Oceania|Antarctica
            AG|ATG|028|+1|XCD|2|Americas|Antigua and Barbuda
            AR|ARG|032|+54|ARS|2|Americas|Argentina
            AM|ARM|051|+374|AMD|2|Asia|Armenia
            AW|ABW|533|+297|AWG|2|Americas|Aruba
            AU|AUS|036|+61|AUD|2|Oceania|Australia
            AT|AUT|040|+43|EUR|2|Europe|Austria
            AZ|AZE|031|+994|AZN|2|Asia|Azerbaijan
            BS|BHS|044|+1|BSD|2|Americas|Bahamas
            BH|BHR|048|+973|BHD|3|Asia|Bahrain
            BD|BGD|050|+880|BDT|2|Asia|Bangladesh
            BB|BRB|052|+1|BBD|2|Americas|Barbados
            BY|BLR|112|+375|BYN|2|Europe|Belarus
            BE|BEL|056|+32|EUR|2|Europe|Belgium
            BZ|BLZ|084|+501|BZD|2|Americas|Belize
            BJ|BEN|204|+229|XOF|0|Africa|Benin
            BM|BMU|060|+1|BMD|2|Americas|Bermuda
            BT|BTN|064|+975|BTN|2|Asia|Bhutan
            BO|BOL|068|+591|BOB|2|Americas|Bolivia
            BQ|BES|535|+599|USD|2|Americas|Bonaire, Sint Eustatius and Saba
            BA|BIH|070|+387|BAM|2|Europe|Bosnia and Herzegovina
            BW|BWA|072|+267|BWP|2|Africa|Botswana
            BV|BVT|074||NOK|2|Americas|Bouvet Island
            BR|BRA|076|+55|BRL|2|Americas|Brazil
            IO|IOT|086|+246|USD|2|Africa|British Indian Ocean Territory
            BN|BRN|096|+673|BND|2|Asia|Brunei Darussalam
            BG|BGR|100|+359|EUR|2|Europe|Bulgaria
            BF|BFA|854|+226|XOF|0|Africa|Burkina Faso
            BI|BDI|108|+257|BIF|0|Africa|Burundi
            CV|CPV|132|+238|CVE|2|Africa|Cabo Verde
            KH|KHM|116|+855|KHR|2|Asia|Cambodia
            CM|CMR|120|+237|XAF|0|Africa|Cameroon
            CA|CAN|124|+1|CAD|2|Americas|Canada
            KY|CYM|136|+1|KYD|2|Americas|Cayman Islands
            CF|CAF|140|+236|XAF|0|Africa|Central African Republic
            TD|TCD|148|+235|XAF|0|Africa|Chad
            CL|CHL|152|+56|CLP|0|Americas|Chile
            CN|CHN|156|+86|CNY|2|Asia|China
            CX|CXR|162|+61|AUD|2|Oceania|Christmas Island
            CC|CCK|166|+61|AUD|2|Oceania|Cocos (Keeling) Islands
            CO|COL|170|+57|COP|2|Americas|Colombia
            KM|COM|174|+269|KMF|0|Africa|Comoros
            CG|COG|178|+242|XAF|0|Africa|Congo
            CD|COD|180|+243|CDF|2|Africa|Congo, The Democratic Republic of the
            CK|COK|184|+682|NZD|2|Oceania|Cook Islands
            CR|CRI|188|+506|CRC|2|Americas|Costa Rica
            HR|HRV|191|+385|EUR|2|Europe|Croatia
            CU|CUB|192|+53|CUP|2|Americas|Cuba
            CW|CUW|531|+599|XCG|2|Americas|Curaçao
            CY|CYP|196|+357|EUR|2|Asia|Cyprus
            CZ|CZE|203|+420|CZK|2|Europe|Czechia
            CI|CIV|384|+225|XOF|0|Africa|Côte d'Ivoire
            DK|DNK|208|+45|DKK|2|Europe|Denmark
            DJ|DJI|262|+253|DJF|0|Africa|Djibouti
            DM|DMA|212|+1|XCD|2|Americas|Dominica
            DO|DOM|214|+1|DOP|2|Americas|Dominican Republic
            EC|ECU|218|+593|USD|2|Americas|Ecuador
            EG|EGY|818|+20|EGP|2|Africa|Egypt
            SV|SLV|222|+503|SVC|2|Americas|El Salvador
            GQ|GNQ|226|+240|XAF|0|Africa|Equatorial Guinea
            ER|ERI|232|+291|ERN|2|Africa|Eritrea
            EE|EST|233|+372|EUR|2|Europe|Estonia
            SZ|SWZ|748|+268|SZL|2|Africa|Eswatini
            ET|ETH|231|+251|ETB|2|Africa|Ethiopia
            FK|FLK|238|+500|FKP|2|Americas|Falkland Islands (Malvinas)
            FO|FRO|234|+298|DKK|2|Europe|Faroe Islands
            FJ|FJI|242|+679|FJD|2|Oceania|Fiji
            FI|FIN|246|+358|EUR|2|Europe|Finland
            FR|FRA|250|+33|EUR|2|Europe|France
            GF|GUF|254|+594|EUR|2|Americas|French Guiana
            PF|PYF|258|+689|XPF|0|Oceania|French Polynesia
            TF|ATF|260||EUR|2|Africa|French Southern Territories
            GA|GAB|266|+241|XAF|0|Africa|Gabon
            GM|GMB|270|+220|GMD|2|Africa|Gambia
            GE|GEO|268|+995|GEL|2|Asia|Georgia
            DE|DEU|276|+49|EUR|2|Europe|Germany
            GH|GHA|288|+233|GHS|2|Africa|Ghana
            GI|GIB|292|+350|GIP|2|Europe|Gibraltar
            GR|GRC|300|+30|EUR|2|Europe|Greece
            GL|GRL|304|+299|DKK|2|Americas|Greenland
            GD|GRD|308|+1|XCD|2|Americas|Grenada
            GP|GLP|312|+590|EUR|2|Americas|Guadeloupe
            GU|GUM|316|+1|USD|2|Oceania|Guam
            GT|GTM|320|+502|GTQ|2|Americas|Guatemala
            GG|GGY|831|+44|GBP|2|Europe|Guernsey
            GN|GIN|324|+224|GNF|0|Africa|Guinea
            GW|GNB|624|+245|XOF|0|Africa|Guinea-Bissau
            GY|GUY|328|+592|GYD|2|Americas|Guyana
            HT|HTI|332|+509|HTG|2|Americas|Haiti
            HM|HMD|334||AUD|2|Oceania|Heard Island and McDonald Islands
            VA|VAT|336|+39|EUR|2|Europe|Holy See (Vatican City State)
            HN|HND|340|+504|HNL|2|Americas|Honduras
            HK|HKG|344|+852|HKD|2|Asia|Hong Kong
            HU|HUN|348|+36|HUF|2|Europe|Hungary
            IS|ISL|352|+354|ISK|0|Europe|Iceland
            IN|IND|356|+91|INR|2|Asia|India
            ID|IDN|360|+62|IDR|2|Asia|Indonesia
            IR|IRN|364|+98|IRR|2|Asia|Iran
            IQ|IRQ|368|+964|IQD|3|Asia|Iraq
            IE|IRL|372|+353|EUR|2|Europe|Ireland
            IM|IMN|833|+44|GBP|2|Europe|Isle of Man
            IL|ISR|376|+972|ILS|2|Asia|Israel
            IT|ITA|380|+39|EUR|2|Europe|Italy
            JM|JAM|388|+1|JMD|2|Americas|Jamaica
            JP|JPN|392|+81|JPY|0|Asia|Japan
            JE|JEY|832|+44|GBP|2|Europe|Jersey
            JO|JOR|400|+962|JOD|3|Asia|Jordan
            KZ|KAZ|398|+7|KZT|2|Asia|Kazakhstan
            KE|KEN|404|+254|KES|2|Africa|Kenya
            KI|KIR|296|+686|AUD|2|Oceania|Kiribati
            KW|KWT|414|+965|KWD|3|Asia|Kuwait
            KG|KGZ|417|+996|KGS|2|Asia|Kyrgyzstan
            LA|LAO|418|+856|LAK|2|Asia|Laos
            LV|LVA|428|+371|EUR|2|Europe|Latvia
            LB|LBN|422|+961|LBP|2|Asia|Lebanon
            LS|LSO|426|+266|LSL|2|Africa|Lesotho
            LR|LBR|430|+231|LRD|2|Africa|Liberia
            LY|LBY|434|+218|LYD|3|Africa|Libya
            LI|LIE|438|+423|CHF|2|Europe|Liechtenstein
            LT|LTU|440|+370|EUR|2|Europe|Lithuania
            LU|LUX|442|+352|EUR|2|Europe|Luxembourg
            MO|MAC|446|+853|MOP|2|Asia|Macao
            MG|MDG|450|+261|MGA|2|Africa|Madagascar
            MW|MWI|454|+265|MWK|2|Africa|Malawi
            MY|MYS|458|+60|MYR|2|Asia|Malaysia
            MV|MDV|462|+960|MVR|2|Asia|Maldives
            ML|MLI|466|+223|XOF|0|Africa|Mali
            MT|MLT|470|+356|EUR|2|Europe|Malta
            MH|MHL|584|+692|USD|2|Oceania|Marshall Islands
            MQ|MTQ|474|+596|EUR|2|Americas|Martinique
            MR|MRT|478|+222|MRU|2|Africa|Mauritania
            MU|MUS|480|+230|MUR|2|Africa|Mauritius
            YT|MYT|175|+262|EUR|2|Africa|Mayotte
            MX|MEX|484|+52|MXN|2|Americas|Mexico
            FM|FSM|583|+691|USD|2|Oceania|Micronesia, Federated States of
            MD|MDA|498|+373|MDL|2|Europe|Moldova
            MC|MCO|492|+377|EUR|2|Europe|Monaco
            MN|MNG|496|+976|MNT|2|Asia|Mongolia
            ME|MNE|499|+382|EUR|2|Europe|Montenegro
            MS|MSR|500|+1|XCD|2|Americas|Montserrat
            MA|MAR|504|+212|MAD|2|Africa|Morocco
            MZ|MOZ|508|+258|MZN|2|Africa|Mozambique
            MM|MMR|104|+95|MMK|2|Asia|Myanmar
            NA|NAM|516|+264|NAD|2|Africa|Namibia
            NR|NRU|520|+674|AUD|2|Oceania|Nauru
            NP|NPL|524|+977|NPR|2|Asia|Nepal
            NL|NLD|528|+31|EUR|2|Europe|Netherlands
            NC|NCL|540|+687|XPF|0|Oceania|New Caledonia
            NZ|NZL|554|+64|NZD|2|Oceania|New Zealand
            NI|NIC|558|+505|NIO|2|Americas|Nicaragua
            NE|NER|562|+227|XOF|0|Africa|Niger
            NG|NGA|566|+234|NGN|2|Africa|Nigeria
            NU|NIU|570|+683|NZD|2|Oceania|Niue
            NF|NFK|574|+672|AUD|2|Oceania|Norfolk Island
            KP|PRK|408|+850|KPW|2|Asia|North Korea
            MK|MKD|807|+389|MKD|2|Europe|North Macedonia
            MP|MNP|580|+1|USD|2|Oceania|Northern Mariana Islands
            NO|NOR|578|+47|NOK|2|Europe|Norway
            OM|OMN|512|+968|OMR|3|Asia|Oman
            PK|PAK|586|+92|PKR|2|Asia|Pakistan
            PW|PLW|585|+680|USD|2|Oceania|Palau
            PS|PSE|275|+970|ILS|2|Asia|Palestine, State of
            PA|PAN|591|+507|PAB|2|Americas|Panama
            PG|PNG|598|+675|PGK|2|Oceania|Papua New Guinea
            PY|PRY|600|+595|PYG|0|Americas|Paraguay
            PE|PER|604|+51|PEN|2|Americas|Peru
            PH|PHL|608|+63|PHP|2|Asia|Philippines
            PN|PCN|612||NZD|2|Oceania|Pitcairn
            PL|POL|616|+48|PLN|2|Europe|Poland
            PT|PRT|620|+351|EUR|2|Europe|Portugal
            PR|PRI|630|+1|USD|2|Americas|Puerto Rico
            QA|QAT|634|+974|QAR|2|Asia|Qatar
            RO|ROU|642|+40|RON|2|Europe|Romania
            RU|RUS|643|+7|RUB|2|Europe|Russian Federation
            RW|RWA|646|+250|RWF|0|Africa|Rwanda
            RE|REU|638|+262|EUR|2|Africa|Réunion
            BL|BLM|652|+590|EUR|2|Americas|Saint Barthélemy
            SH|SHN|654|+290|SHP|2|Africa|Saint Helena, Ascension and Tristan da Cunha
            KN|KNA|659|+1|XCD|2|Americas|Saint Kitts and Nevis
            LC|LCA|662|+1|XCD|2|Americas|Saint Lucia
            MF|MAF|663|+590|EUR|2|Americas|Saint Martin (French part)
            PM|SPM|666|+508|EUR|2|Americas|Saint Pierre and Miquelon
            VC|VCT|670|+1|XCD|2|Americas|Saint Vincent and the Grenadines
            WS|WSM|882|+685|WST|2|Oceania|Samoa
            SM|SMR|674|+378|EUR|2|Europe|San Marino
            ST|STP|678|+239|STN|2|Africa|Sao Tome and Principe
            SA|SAU|682|+966|SAR|2|Asia|Saudi Arabia
            SN|SEN|686|+221|XOF|0|Africa|Senegal
            RS|SRB|688|+381|RSD|2|Europe|Serbia
            SC|SYC|690|+248|SCR|2|Africa|Seychelles
            SL|SLE|694|+232|SLE|2|Africa|Sierra Leone
            SG|SGP|702|+65|SGD|2|Asia|Singapore
            SX|SXM|534|+1|XCG|2|Americas|Sint Maarten (Dutch part)
            SK|SVK|703|+421|EUR|2|Europe|Slovakia
            SI|SVN|705|+386|EUR|2|Europe|Slovenia
            SB|SLB|090|+677|SBD|2|Oceania|Solomon Islands
            SO|SOM|706|+252|SOS|2|Africa|Somalia
            ZA|ZAF|710|+27|ZAR|2|Africa|South Africa
            GS|SGS|239||GBP|2|Americas|South Georgia and the South Sandwich Islands
            KR|KOR|410|+82|KRW|0|Asia|South Korea
            SS|SSD|728|+211|SSP|2|Africa|South Sudan
            ES|ESP|724|+34|EUR|2|Europe|Spain
            LK|LKA|144|+94|LKR|2|Asia|Sri Lanka
            SD|SDN|729|+249|SDG|2|Africa|Sudan
            SR|SUR|740|+597|SRD|2|Americas|Suriname
            SJ|SJM|744|+47|NOK|2|Europe|Svalbard and Jan Mayen
            SE|SWE|752|+46|SEK|2|Europe|Sweden
            CH|CHE|756|+41|CHF|2|Europe|Switzerland
            SY|SYR|760|+963|SYP|2|Asia|Syria
            TW|TWN|158|+886|TWD|2|Asia|Taiwan
            TJ|TJK|762|+992|TJS|2|Asia|Tajikistan
            TZ|TZA|834|+255|TZS|2|Africa|Tanzania
            TH|THA|764|+66|THB|2|Asia|Thailand
            TL|TLS|626|+670|USD|2|Asia|Timor-Leste
            TG|TGO|768|+228|XOF|0|Africa|Togo
            TK|TKL|772|+690|NZD|2|Oceania|Tokelau
            TO|TON|776|+676|TOP|2|Oceania|Tonga
            TT|TTO|780|+1|TTD|2|Americas|Trinidad and Tobago
            TN|TUN|788|+216|TND|3|Africa|Tunisia
            TM|TKM|795|+993|TMT|2|Asia|Turkmenistan
            TC|TCA|796|+1|USD|2|Americas|Turks and Caicos Islands
            TV|TUV|798|+688|AUD|2|Oceania|Tuvalu
            TR|TUR|792|+90|TRY|2|Asia|Türkiye
            UG|UGA|800|+256|UGX|0|Africa|Uganda
            UA|UKR|804|+380|UAH|2|Europe|Ukraine
            AE|ARE|784|+971|AED|2|Asia|United Arab Emirates
            GB|GBR|826|+44|GBP|2|Europe|United Kingdom
            US|USA|840|+1|USD|2|Americas|United States
            UM|UMI|581||USD|2|Oceania|United States Minor Outlying Islands
            UY|URY|858|+598|UYU|2|Americas|Uruguay
            UZ|UZB|860|+998|UZS|2|Asia|Uzbekistan
            VU|VUT|548|+678|VUV|0|Oceania|Vanuatu
            VE|VEN|862|+58|VES|2|Americas|Venezuela
            VN|VNM|704|+84|VND|0|Asia|Vietnam
            VG|VGB|092|+1|USD|2|Americas|Virgin Islands, British
            VI|VIR|850|+1|USD|2|Americas|Virgin Islands, U.S.
            WF|WLF|876|+681|XPF|0|Oceania|Wallis and Futuna
            EH|ESH|732|+212|MAD|2|Africa|Western Sahara
            YE|YEM|887|+967|YER|2|Asia|Yemen
            ZM|ZMB|894|+260|ZMW|2|Africa|Zambia
            ZW|ZWE|716|+263|ZWG|2|Africa|Zimbabwe
            AX|ALA|248|+358|EUR|2|Europe|Åland Islands
        """
}
