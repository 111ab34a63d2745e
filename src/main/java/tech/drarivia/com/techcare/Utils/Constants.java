/*
 * Holds shared app-wide values as public static fields: a base address for remote calls, an empty
 * string slot, and a built-in table of countries encoded as one JSON array text. Nothing here runs
 * logic; other code reads these fields directly. None of the fields is final, so any class can
 * reassign them at run time, and every reader then sees the last value written. The country table
 * is a literal string, so any JSON parsing happens wherever it is read, not here.
 */
package tech.drarivia.com.techcare.Utils;

/**
 * Has no constructor or methods, only static fields, so it is used through the class name and
 * never needs an instance. Because the fields are not final they are not compile-time constants in
 * the Java sense. Every access reads the current field value, so a reassignment elsewhere takes
 * effect for all later readers. The exception is country_list's initializer, which is a constant
 * expression. Writes from several threads have no synchronization here, so a reader on another
 * thread is not guaranteed to see a new value at once.
 */
public class Constants {
    /**
     * Starts as an empty string rather than null, so calls such as length() or isEmpty() on it are
     * defined before anything is assigned. Code reading it must treat empty as "not yet set",
     * since no other default is given. It is public and mutable, so whatever is stored here is
     * shared by every reader in the process until it is overwritten.
     */
    public static String Country_data = "";


/**
 * Base prefix for request addresses; it ends with a slash, so a relative path is appended without
 * its own leading slash. For example, appending "login" gives the prefix followed directly by
 * "login". Appending "/login" would produce a double slash before the path. Because the field is
 * not final it can be pointed elsewhere at run time, and every later concatenation uses the new
 * prefix.
 */
public static String domain="https://api-server.example/api/";
    /**
     * A single JSON array of objects, each with the same five keys: country (English name), id
     * (integer), code (integer calling code), short_code (two-letter code) and country_ar (Arabic
     * name). Entries run in ascending id order, not alphabetical, which is why Ivory Coast (59)
     * sits before Croatia (60) and North Korea (131) before South Korea (132). Ids skip values,
     * for example 3 then 6, so they cannot serve as list positions. Codes repeat: Canada and
     * United States share 1, Kazakhstan and Russia share 7, and East Timor and Timor Leste share
     * both 670 and "TL". A lookup by code or short_code can therefore match more than one entry.
     * Every piece but the last ends with a comma and the last ends with the closing bracket, so an
     * entry appended at the end needs that comma moved or the JSON becomes invalid. The Arabic
     * text must survive the source encoding the build uses.
     */
    public static String country_list = "[{\"country\":\"Afghanistan\",\"id\":1,\"code\":93,\"short_code\":\"AF\",\"country_ar\":\"أفغانستان\"}," +
            "{\"country\":\"Albania\",\"id\":2,\"code\":355,\"short_code\":\"AL\",\"country_ar\":\"ألبانيا\"}," +
            "{\"country\":\"Algeria\",\"id\":3,\"code\":213,\"short_code\":\"DZ\",\"country_ar\":\"الجزائر\"}," +
            "{\"country\":\"Andorra\",\"id\":6,\"code\":376,\"short_code\":\"AD\",\"country_ar\":\"أندورا\"}," +
            "{\"country\":\"Angola\",\"id\":7,\"code\":244,\"short_code\":\"AO\",\"country_ar\":\"أنغولا\"}," +
            "{\"country\":\"Anguilla\",\"id\":8,\"code\":1264,\"short_code\":\"AI\",\"country_ar\":\"أنغويلا\"}," +
            "{\"country\":\"Antigua and Barbuda\",\"id\":9,\"code\":1268,\"short_code\":\"AG\",\"country_ar\":\"أنتيغوا وبربودا\"}," +
            "{\"country\":\"Argentina\",\"id\":10,\"code\":54,\"short_code\":\"AR\",\"country_ar\":\"الأرجنتين\"}," +
            "{\"country\":\"Armenia\",\"id\":11,\"code\":374,\"short_code\":\"AM\",\"country_ar\":\"أرمينيا\"}," +
            "{\"country\":\"Aruba\",\"id\":12,\"code\":297,\"short_code\":\"AW\",\"country_ar\":\"أروبا\"}," +
            "{\"country\":\"Australia\",\"id\":14,\"code\":61,\"short_code\":\"AU\",\"country_ar\":\"أستراليا\"}," +
            "{\"country\":\"Austria\",\"id\":16,\"code\":43,\"short_code\":\"AT\",\"country_ar\":\"النمسا\"}," +
            "{\"country\":\"Azerbaijan\",\"id\":17,\"code\":994,\"short_code\":\"AZ\",\"country_ar\":\"أذربيجان\"}," +
            "{\"country\":\"Bahamas\",\"id\":18,\"code\":1242,\"short_code\":\"BS\",\"country_ar\":\"الباهاماس\"}," +
            "{\"country\":\"Bahrain\",\"id\":19,\"code\":973,\"short_code\":\"BH\",\"country_ar\":\"البحرين\"}," +
            "{\"country\":\"Bangladesh\",\"id\":20,\"code\":880,\"short_code\":\"BD\",\"country_ar\":\"بنغلاديش\"}," +
            "{\"country\":\"Barbados\",\"id\":21,\"code\":1246,\"short_code\":\"BB\",\"country_ar\":\"بربادوس\"}," +
            "{\"country\":\"Belarus\",\"id\":23,\"code\":375,\"short_code\":\"BY\",\"country_ar\":\"روسيا البيضاء\"}," +
            "{\"country\":\"Belgium\",\"id\":24,\"code\":32,\"short_code\":\"BE\",\"country_ar\":\"بلجيكا\"}," +
            "{\"country\":\"Belize\",\"id\":25,\"code\":501,\"short_code\":\"BZ\",\"country_ar\":\"بيليز\"}," +
            "{\"country\":\"Benin\",\"id\":26,\"code\":229,\"short_code\":\"BJ\",\"country_ar\":\"بنين\"}," +
            "{\"country\":\"Bermuda\",\"id\":27,\"code\":1441,\"short_code\":\"BM\",\"country_ar\":\"جزر برمود\"}," +
            "{\"country\":\"Bhutan\",\"id\":28,\"code\":975,\"short_code\":\"BT\",\"country_ar\":\"بوتان\"}," +
            "{\"country\":\"Bolivia\",\"id\":29,\"code\":591,\"short_code\":\"BO\",\"country_ar\":\"بوليفيا\"}," +
            "{\"country\":\"Bosnia and Herzegovina\",\"id\":30,\"code\":387,\"short_code\":\"BA\",\"country_ar\":\"البوسنة و الهرسك\"}," +
            "{\"country\":\"Botswana\",\"id\":31,\"code\":267,\"short_code\":\"BW\",\"country_ar\":\"بوتسوانا\"}," +
            "{\"country\":\"Brazil\",\"id\":32,\"code\":55,\"short_code\":\"BR\",\"country_ar\":\"البرازيل\"}," +
            "{\"country\":\"Brunei\",\"id\":35,\"code\":673,\"short_code\":\"BN\",\"country_ar\":\"بروني\"}," +
            "{\"country\":\"Bulgaria\",\"id\":36,\"code\":359,\"short_code\":\"BG\",\"country_ar\":\"بلغاريا\"}," +
            "{\"country\":\"Burkina Faso\",\"id\":37,\"code\":226,\"short_code\":\"BF\",\"country_ar\":\"بوركينا فاسو\"}," +
            "{\"country\":\"Burundi\",\"id\":38,\"code\":257,\"short_code\":\"BI\",\"country_ar\":\"بوروندي\"}," +
            "{\"country\":\"Cambodia\",\"id\":39,\"code\":855,\"short_code\":\"KH\",\"country_ar\":\"كمبوديا\"}," +
            "{\"country\":\"Cameroon\",\"id\":40,\"code\":237,\"short_code\":\"CM\",\"country_ar\":\"كاميرون\"}," +
            "{\"country\":\"Canada\",\"id\":41,\"code\":1,\"short_code\":\"CA\",\"country_ar\":\"كندا\"}," +
            "{\"country\":\"Cape Verde\",\"id\":42,\"code\":238,\"short_code\":\"CV\",\"country_ar\":\"الرأس الأخضر\"}," +
            "{\"country\":\"Central African Republic\",\"id\":44,\"code\":236,\"short_code\":\"CF\",\"country_ar\":\"جمهورية أفريقيا الوسطى\"}," +
            "{\"country\":\"Chad\",\"id\":45,\"code\":235,\"short_code\":\"TD\",\"country_ar\":\"تشاد\"}," +
            "{\"country\":\"Chile\",\"id\":47,\"code\":56,\"short_code\":\"CL\",\"country_ar\":\"شيلي\"}," +
            "{\"country\":\"China\",\"id\":48,\"code\":86,\"short_code\":\"CN\",\"country_ar\":\"جمهورية الصين الشعبية\"}," +
            "{\"country\":\"Colombia\",\"id\":51,\"code\":57,\"short_code\":\"CO\",\"country_ar\":\"كولومبيا\"}," +
            "{\"country\":\"Comoros\",\"id\":52,\"code\":269,\"short_code\":\"KM\",\"country_ar\":\"جزر القمر\"}," +
            "{\"country\":\"Congo\",\"id\":53,\"code\":242,\"short_code\":\"CG\",\"country_ar\":\"جمهورية الكونغو الديمقراطية\"}," +
            "{\"country\":\"Cook Islands\",\"id\":57,\"code\":682,\"short_code\":\"CK\",\"country_ar\":\"جزر كوك\"}," +
            "{\"country\":\"Costa Rica\",\"id\":58,\"code\":506,\"short_code\":\"CR\",\"country_ar\":\"كوستاريكا\"}," +
            "{\"country\":\"Ivory Coast\",\"id\":59,\"code\":225,\"short_code\":\"CI\",\"country_ar\":\"ساحل العاج\"}," +
            "{\"country\":\"Croatia\",\"id\":60,\"code\":385,\"short_code\":\"HR\",\"country_ar\":\"كرواتيا\"}," +
            "{\"country\":\"Cuba\",\"id\":61,\"code\":53,\"short_code\":\"CU\",\"country_ar\":\"كوبا\"}," +
            "{\"country\":\"Cyprus\",\"id\":64,\"code\":357,\"short_code\":\"CY\",\"country_ar\":\"قبرص\"}," +
            "{\"country\":\"Czech Republic\",\"id\":65,\"code\":420,\"short_code\":\"CZ\",\"country_ar\":\"الجمهورية التشيكية\"}," +
            "{\"country\":\"Denmark\",\"id\":66,\"code\":45,\"short_code\":\"DK\",\"country_ar\":\"الدانمارك\"}," +
            "{\"country\":\"Djibouti\",\"id\":68,\"code\":253,\"short_code\":\"DJ\",\"country_ar\":\"جيبوتي\"}," +
            "{\"country\":\"Dominica\",\"id\":69,\"code\":1767,\"short_code\":\"DM\",\"country_ar\":\"دومينيكا\"}," +
            "{\"country\":\"Dominican Republic\",\"id\":70,\"code\":1809,\"short_code\":\"DO\",\"country_ar\":\"الجمهورية الدومينيكية\"}," +
            "{\"country\":\"East Timor\",\"id\":71,\"code\":670,\"short_code\":\"TL\",\"country_ar\":\"تيمور الشرقية\"}," +
            "{\"country\":\"Ecuador\",\"id\":73,\"code\":593,\"short_code\":\"EC\",\"country_ar\":\"إكوادور\"}," +
            "{\"country\":\"Egypt\",\"id\":74,\"code\":20,\"short_code\":\"EG\",\"country_ar\":\"مصر\"}," +
            "{\"country\":\"El Salvador\",\"id\":75,\"code\":503,\"short_code\":\"SV\",\"country_ar\":\"إلسلفادور\"}," +
            "{\"country\":\"Equatorial Guinea\",\"id\":76,\"code\":240,\"short_code\":\"GQ\",\"country_ar\":\"غينيا الاستوائي\"}," +
            "{\"country\":\"Eritrea\",\"id\":79,\"code\":291,\"short_code\":\"ER\",\"country_ar\":\"إريتريا\"}," +
            "{\"country\":\"Estonia\",\"id\":80,\"code\":372,\"short_code\":\"EE\",\"country_ar\":\"استونيا\"}," +
            "{\"country\":\"Ethiopia\",\"id\":81,\"code\":251,\"short_code\":\"ET\",\"country_ar\":\"أثيوبيا\"}," +
            "{\"country\":\"Falkland Islands\",\"id\":82,\"code\":500,\"short_code\":\"FK\",\"country_ar\":\"جزر فوكلاند\"}," +
            "{\"country\":\"Faroe Islands\",\"id\":83,\"code\":298,\"short_code\":\"FO\",\"country_ar\":\"جزر فارو\"}," +
            "{\"country\":\"Fiji\",\"id\":84,\"code\":679,\"short_code\":\"FJ\",\"country_ar\":\"فيجي\"}," +
            "{\"country\":\"Finland\",\"id\":85,\"code\":358,\"short_code\":\"FI\",\"country_ar\":\"فنلندا\"}," +
            "{\"country\":\"France\",\"id\":86,\"code\":33,\"short_code\":\"FR\",\"country_ar\":\"فرنسا\"}," +
            "{\"country\":\"French Guiana\",\"id\":88,\"code\":594,\"short_code\":\"GF\",\"country_ar\":\"غويانا الفرنسية\"}," +
            "{\"country\":\"French Polynesia\",\"id\":89,\"code\":689,\"short_code\":\"PF\",\"country_ar\":\"بولينيزيا الفرنسية\"}," +
            "{\"country\":\"Gabon\",\"id\":90,\"code\":241,\"short_code\":\"GA\",\"country_ar\":\"الغابون\"}," +
            "{\"country\":\"Gambia\",\"id\":91,\"code\":220,\"short_code\":\"GM\",\"country_ar\":\"غامبيا\"}," +
            "{\"country\":\"Georgia\",\"id\":92,\"code\":995,\"short_code\":\"GE\",\"country_ar\":\"جيورجيا\"}," +
            "{\"country\":\"Germany\",\"id\":93,\"code\":49,\"short_code\":\"DE\",\"country_ar\":\"ألمانيا\"}," +
            "{\"country\":\"Ghana\",\"id\":94,\"code\":233,\"short_code\":\"GH\",\"country_ar\":\"غانا\"}," +
            "{\"country\":\"Greece\",\"id\":96,\"code\":30,\"short_code\":\"GR\",\"country_ar\":\"اليونان\"}," +
            "{\"country\":\"Grenada\",\"id\":100,\"code\":1473,\"short_code\":\"GD\",\"country_ar\":\"غرينادا\"}," +
            "{\"country\":\"Guadeloupe\",\"id\":101,\"code\":590,\"short_code\":\"GP\",\"country_ar\":\"جزر جوادلوب\"}," +
            "{\"country\":\"Guam\",\"id\":102,\"code\":1671,\"short_code\":\"GU\",\"country_ar\":\"جوام\"}," +
            "{\"country\":\"Guatemala\",\"id\":104,\"code\":502,\"short_code\":\"GT\",\"country_ar\":\"غواتيمال\"}," +
            "{\"country\":\"Guinea\",\"id\":105,\"code\":224,\"short_code\":\"GN\",\"country_ar\":\"غينيا\"}," +
            "{\"country\":\"Guinea-Bissau\",\"id\":106,\"code\":245,\"short_code\":\"GW\",\"country_ar\":\"غينيا-بيساو\"}," +
            "{\"country\":\"Guyana\",\"id\":107,\"code\":592,\"short_code\":\"GY\",\"country_ar\":\"غيانا\"}," +
            "{\"country\":\"Haiti\",\"id\":108,\"code\":509,\"short_code\":\"HT\",\"country_ar\":\"هايتي\"}," +
            "{\"country\":\"Honduras\",\"id\":109,\"code\":504,\"short_code\":\"HN\",\"country_ar\":\"هندوراس\"}," +
            "{\"country\":\"Hong Kong\",\"id\":110,\"code\":852,\"short_code\":\"HK\",\"country_ar\":\"هونغ كونغ\"}," +
            "{\"country\":\"Hungary\",\"id\":111,\"code\":36,\"short_code\":\"HU\",\"country_ar\":\"المجر\"}," +
            "{\"country\":\"Iceland\",\"id\":112,\"code\":354,\"short_code\":\"IS\",\"country_ar\":\"آيسلندا\"}," +
            "{\"country\":\"India\",\"id\":113,\"code\":91,\"short_code\":\"IN\",\"country_ar\":\"الهند\"}," +
            "{\"country\":\"Indonesia\",\"id\":115,\"code\":62,\"short_code\":\"ID\",\"country_ar\":\"أندونيسيا\"}," +
            "{\"country\":\"Iran\",\"id\":117,\"code\":98,\"short_code\":\"IR\",\"country_ar\":\"إيران\"}," +
            "{\"country\":\"Iraq\",\"id\":120,\"code\":964,\"short_code\":\"IQ\",\"country_ar\":\"العراق\"}," +
            "{\"country\":\"Ireland\",\"id\":121,\"code\":353,\"short_code\":\"IE\",\"country_ar\":\"جمهورية أيرلندا\"}," +
            "{\"country\":\"Israel\",\"id\":122,\"code\":972,\"short_code\":\"IL\",\"country_ar\":\"إسرائيل\"}," +
            "{\"country\":\"Italy\",\"id\":124,\"code\":39,\"short_code\":\"IT\",\"country_ar\":\"إيطاليا\"}," +
            "{\"country\":\"Jamaica\",\"id\":125,\"code\":1876,\"short_code\":\"JM\",\"country_ar\":\"جمايكا\"}," +
            "{\"country\":\"Japan\",\"id\":126,\"code\":81,\"short_code\":\"JP\",\"country_ar\":\"اليابان\"}," +
            "{\"country\":\"Jordan\",\"id\":127,\"code\":962,\"short_code\":\"JO\",\"country_ar\":\"الأردن\"}," +
            "{\"country\":\"Kazakhstan\",\"id\":128,\"code\":7,\"short_code\":\"KZ\",\"country_ar\":\"كازاخستان\"}," +
            "{\"country\":\"Kenya\",\"id\":129,\"code\":254,\"short_code\":\"KE\",\"country_ar\":\"كينيا\"}," +
            "{\"country\":\"Kiribati\",\"id\":130,\"code\":686,\"short_code\":\"KI\",\"country_ar\":\"كيريباتي\"}," +
            "{\"country\":\"North Korea\",\"id\":131,\"code\":850,\"short_code\":\"KP\",\"country_ar\":\"كوريا الشمالية\"}," +
            "{\"country\":\"South Korea\",\"id\":132,\"code\":82,\"short_code\":\"KR\",\"country_ar\":\"كوريا الجنوبية\"}," +
            "{\"country\":\"Kuwait\",\"id\":133,\"code\":965,\"short_code\":\"KW\",\"country_ar\":\"الكويت\"}," +
            "{\"country\":\"Kyrgyzstan\",\"id\":134,\"code\":996,\"short_code\":\"KG\",\"country_ar\":\"قيرغيزستان\"}," +
            "{\"country\":\"Laos\",\"id\":135,\"code\":856,\"short_code\":\"LA\",\"country_ar\":\"لاوس\"}," +
            "{\"country\":\"Latvia\",\"id\":136,\"code\":371,\"short_code\":\"LV\",\"country_ar\":\"لاتفيا\"}," +
            "{\"country\":\"Lebanon\",\"id\":137,\"code\":961,\"short_code\":\"LB\",\"country_ar\":\"لبنان\"}," +
            "{\"country\":\"Lesotho\",\"id\":138,\"code\":266,\"short_code\":\"LS\",\"country_ar\":\"ليسوتو\"}," +
            "{\"country\":\"Liberia\",\"id\":139,\"code\":231,\"short_code\":\"LR\",\"country_ar\":\"ليبيريا\"}," +
            "{\"country\":\"Libya\",\"id\":140,\"code\":218,\"short_code\":\"LY\",\"country_ar\":\"ليبيا\"}," +
            "{\"country\":\"Liechtenstein\",\"id\":141,\"code\":423,\"short_code\":\"LI\",\"country_ar\":\"ليختنشتين\"}," +
            "{\"country\":\"Lithuania\",\"id\":142,\"code\":370,\"short_code\":\"LT\",\"country_ar\":\"لتوانيا\"}," +
            "{\"country\":\"Luxembourg\",\"id\":143,\"code\":352,\"short_code\":\"LU\",\"country_ar\":\"لوكسمبورغ\"}," +
            "{\"country\":\"Macao\",\"id\":144,\"code\":853,\"short_code\":\"MO\",\"country_ar\":\"ماكاو\"}," +
            "{\"country\":\"Macedonia\",\"id\":145,\"code\":389,\"short_code\":\"MK\",\"country_ar\":\"جمهورية مقدونيا\"}," +
            "{\"country\":\"Madagascar\",\"id\":146,\"code\":261,\"short_code\":\"MG\",\"country_ar\":\"مدغشقر\"}," +
            "{\"country\":\"Malawi\",\"id\":147,\"code\":265,\"short_code\":\"MW\",\"country_ar\":\"مالاوي\"}," +
            "{\"country\":\"Malaysia\",\"id\":148,\"code\":60,\"short_code\":\"MY\",\"country_ar\":\"ماليزيا\"}," +
            "{\"country\":\"Maldives\",\"id\":149,\"code\":960,\"short_code\":\"MV\",\"country_ar\":\"المالديف\"}," +
            "{\"country\":\"Mali\",\"id\":150,\"code\":223,\"short_code\":\"ML\",\"country_ar\":\"مالي\"}," +
            "{\"country\":\"Malta\",\"id\":151,\"code\":356,\"short_code\":\"MT\",\"country_ar\":\"مالطا\"}," +
            "{\"country\":\"Marshall Islands\",\"id\":152,\"code\":692,\"short_code\":\"MH\",\"country_ar\":\"جزر مارشال\"}," +
            "{\"country\":\"Martinique\",\"id\":153,\"code\":596,\"short_code\":\"MQ\",\"country_ar\":\"مارتينيك\"}," +
            "{\"country\":\"Mauritania\",\"id\":154,\"code\":222,\"short_code\":\"MR\",\"country_ar\":\"موريتانيا\"}," +
            "{\"country\":\"Mauritius\",\"id\":155,\"code\":230,\"short_code\":\"MU\",\"country_ar\":\"موريشيوس\"}," +
            "{\"country\":\"Mayotte\",\"id\":156,\"code\":262,\"short_code\":\"YT\",\"country_ar\":\"مايوت\"}," +
            "{\"country\":\"Mexico\",\"id\":157,\"code\":52,\"short_code\":\"MX\",\"country_ar\":\"المكسيك\"}," +
            "{\"country\":\"Micronesia\",\"id\":158,\"code\":691,\"short_code\":\"FM\",\"country_ar\":\"ولايات ميكرونيسيا المتحدة\"}," +
            "{\"country\":\"Moldova\",\"id\":160,\"code\":373,\"short_code\":\"MD\",\"country_ar\":\"مولدافيا\"}," +
            "{\"country\":\"Monaco\",\"id\":161,\"code\":377,\"short_code\":\"MC\",\"country_ar\":\"موناكو\"}," +
            "{\"country\":\"Mongolia\",\"id\":162,\"code\":976,\"short_code\":\"MN\",\"country_ar\":\"منغوليا\"}," +
            "{\"country\":\"Montenegro\",\"id\":163,\"code\":382,\"short_code\":\"ME\",\"country_ar\":\"الجبل الأسود\"}," +
            "{\"country\":\"Montserrat\",\"id\":164,\"code\":1664,\"short_code\":\"MS\",\"country_ar\":\"مونتسيرات\"}," +
            "{\"country\":\"Morocco\",\"id\":165,\"code\":212,\"short_code\":\"MA\",\"country_ar\":\"المغرب\"}," +
            "{\"country\":\"Mozambique\",\"id\":166,\"code\":258,\"short_code\":\"MZ\",\"country_ar\":\"موزمبيق\"}," +
            "{\"country\":\"Myanmar\",\"id\":167,\"code\":95,\"short_code\":\"MM\",\"country_ar\":\"ميانمار\"}," +
            "{\"country\":\"Namibia\",\"id\":168,\"code\":264,\"short_code\":\"NA\",\"country_ar\":\"ناميبيا\"}," +
            "{\"country\":\"Nauru\",\"id\":169,\"code\":674,\"short_code\":\"NR\",\"country_ar\":\"ناورو\"}," +
            "{\"country\":\"Nepal\",\"id\":170,\"code\":977,\"short_code\":\"NP\",\"country_ar\":\"نيبال\"}," +
            "{\"country\":\"Netherlands\",\"id\":171,\"code\":31,\"short_code\":\"NL\",\"country_ar\":\"هولندا\"}," +
            "{\"country\":\"Netherlands Antilles\",\"id\":172,\"code\":599,\"short_code\":\"AN\",\"country_ar\":\"جزر الأنتيل الهولندي\"}," +
            "{\"country\":\"New Caledonia\",\"id\":174,\"code\":687,\"short_code\":\"NC\",\"country_ar\":\"كاليدونيا الجديدة\"}," +
            "{\"country\":\"New Zealand\",\"id\":175,\"code\":64,\"short_code\":\"NZ\",\"country_ar\":\"نيوزيلندا\"}," +
            "{\"country\":\"Nicaragua\",\"id\":176,\"code\":505,\"short_code\":\"NI\",\"country_ar\":\"نيكاراجوا\"}," +
            "{\"country\":\"Niger\",\"id\":177,\"code\":227,\"short_code\":\"NE\",\"country_ar\":\"النيجر\"}," +
            "{\"country\":\"Nigeria\",\"id\":178,\"code\":234,\"short_code\":\"NG\",\"country_ar\":\"نيجيريا\"}," +
            "{\"country\":\"Niue\",\"id\":179,\"code\":683,\"short_code\":\"NU\",\"country_ar\":\"نييوي\"}," +
            "{\"country\":\"Northern Mariana Islands\",\"id\":181,\"code\":1670,\"short_code\":\"MP\",\"country_ar\":\"جزر ماريانا الشمالية\"}," +
            "{\"country\":\"Norway\",\"id\":182,\"code\":47,\"short_code\":\"NO\",\"country_ar\":\"النرويج\"}," +
            "{\"country\":\"Oman\",\"id\":183,\"code\":968,\"short_code\":\"OM\",\"country_ar\":\"عُمان\"}," +
            "{\"country\":\"Pakistan\",\"id\":184,\"code\":92,\"short_code\":\"PK\",\"country_ar\":\"باكستان\"}," +
            "{\"country\":\"Palau\",\"id\":185,\"code\":680,\"short_code\":\"PW\",\"country_ar\":\"بالاو\"}," +
            "{\"country\":\"Palestine\",\"id\":186,\"code\":970,\"short_code\":\"PS\",\"country_ar\":\"فلسطين\"}," +
            "{\"country\":\"Panama\",\"id\":187,\"code\":507,\"short_code\":\"PA\",\"country_ar\":\"بنما\"}," +
            "{\"country\":\"Papua New Guinea\",\"id\":188,\"code\":675,\"short_code\":\"PG\",\"country_ar\":\"بابوا غينيا الجديدة\"}," +
            "{\"country\":\"Paraguay\",\"id\":189,\"code\":595,\"short_code\":\"PY\",\"country_ar\":\"باراغواي\"}," +
            "{\"country\":\"Peru\",\"id\":190,\"code\":51,\"short_code\":\"PE\",\"country_ar\":\"بيرو\"}," +
            "{\"country\":\"Philippines\",\"id\":191,\"code\":63,\"short_code\":\"PH\",\"country_ar\":\"الفلبين\"}," +
            "{\"country\":\"Poland\",\"id\":192,\"code\":48,\"short_code\":\"PL\",\"country_ar\":\"بولندا\"}," +
            "{\"country\":\"Portugal\",\"id\":193,\"code\":351,\"short_code\":\"PT\",\"country_ar\":\"البرتغال\"}," +
            "{\"country\":\"Puerto Rico\",\"id\":194,\"code\":1787,\"short_code\":\"PR\",\"country_ar\":\"بورتوريكو\"}," +
            "{\"country\":\"Qatar\",\"id\":195,\"code\":974,\"short_code\":\"QA\",\"country_ar\":\"قطر\"}," +
            "{\"country\":\"Romania\",\"id\":197,\"code\":40,\"short_code\":\"RO\",\"country_ar\":\"رومانيا\"}," +
            "{\"country\":\"Russia\",\"id\":198,\"code\":7,\"short_code\":\"RU\",\"country_ar\":\"روسيا\"}," +
            "{\"country\":\"Rwanda\",\"id\":199,\"code\":250,\"short_code\":\"RW\",\"country_ar\":\"رواندا\"}," +
            "{\"country\":\"Saint Kitts and Nevis\",\"id\":202,\"code\":1869,\"short_code\":\"KN\",\"country_ar\":\"سانت كيتس ونيفس\"}," +
            "{\"country\":\"Saint Lucia\",\"id\":203,\"code\":1758,\"short_code\":\"LC\",\"country_ar\":\"سانت لوسيا\"}," +
            "{\"country\":\"Saint Vincent and the Grenadines\",\"id\":206,\"code\":1784,\"short_code\":\"VC\",\"country_ar\":\"سانت فنسنت وجزر غرينادين\"}," +
            "{\"country\":\"Samoa\",\"id\":207,\"code\":685,\"short_code\":\"WS\",\"country_ar\":\"ساموا\"}," +
            "{\"country\":\"San Marino\",\"id\":208,\"code\":378,\"short_code\":\"SM\",\"country_ar\":\"سان مارينو\"}," +
            "{\"country\":\"Sao Tome and Principe\",\"id\":209,\"code\":239,\"short_code\":\"ST\",\"country_ar\":\"ساو تومي وبرينسيبي\"}," +
            "{\"country\":\"Saudi Arabia\",\"id\":210,\"code\":966,\"short_code\":\"SA\",\"country_ar\":\"المملكة العربية السعودية\"}," +
            "{\"country\":\"Senegal\",\"id\":211,\"code\":221,\"short_code\":\"SN\",\"country_ar\":\"السنغال\"}," +
            "{\"country\":\"Serbia\",\"id\":212,\"code\":381,\"short_code\":\"RS\",\"country_ar\":\"جمهورية صربيا\"}," +
            "{\"country\":\"Seychelles\",\"id\":213,\"code\":248,\"short_code\":\"SC\",\"country_ar\":\"سيشيل\"}," +
            "{\"country\":\"Sierra Leone\",\"id\":214,\"code\":232,\"short_code\":\"SL\",\"country_ar\":\"سيراليون\"}," +
            "{\"country\":\"Singapore\",\"id\":215,\"code\":65,\"short_code\":\"SG\",\"country_ar\":\"سنغافورة\"}," +
            "{\"country\":\"Slovakia\",\"id\":217,\"code\":421,\"short_code\":\"SK\",\"country_ar\":\"سلوفاكيا\"}," +
            "{\"country\":\"Slovenia\",\"id\":218,\"code\":386,\"short_code\":\"SI\",\"country_ar\":\"سلوفينيا\"}," +
            "{\"country\":\"Solomon Islands\",\"id\":219,\"code\":677,\"short_code\":\"SB\",\"country_ar\":\"جزر سليمان\"}," +
            "{\"country\":\"Somalia\",\"id\":220,\"code\":252,\"short_code\":\"SO\",\"country_ar\":\"الصومال\"}," +
            "{\"country\":\"South Africa\",\"id\":221,\"code\":27,\"short_code\":\"ZA\",\"country_ar\":\"جنوب أفريقيا\"}," +
            "{\"country\":\"Spain\",\"id\":223,\"code\":34,\"short_code\":\"ES\",\"country_ar\":\"إسبانيا\"}," +
            "{\"country\":\"Sri Lanka\",\"id\":224,\"code\":94,\"short_code\":\"LK\",\"country_ar\":\"سريلانكا\"}," +
            "{\"country\":\"Sudan\",\"id\":225,\"code\":249,\"short_code\":\"SD\",\"country_ar\":\"السودان\"}," +
            "{\"country\":\"Suriname\",\"id\":226,\"code\":597,\"short_code\":\"SR\",\"country_ar\":\"سورينام\"}," +
            "{\"country\":\"Swaziland\",\"id\":227,\"code\":268,\"short_code\":\"SZ\",\"country_ar\":\"سوازيلند\"}," +
            "{\"country\":\"Sweden\",\"id\":228,\"code\":46,\"short_code\":\"SE\",\"country_ar\":\"السويد\"}," +
            "{\"country\":\"Switzerland\",\"id\":229,\"code\":41,\"short_code\":\"CH\",\"country_ar\":\"سويسرا\"}," +
            "{\"country\":\"Syria\",\"id\":230,\"code\":963,\"short_code\":\"SY\",\"country_ar\":\"سوريا\"}," +
            "{\"country\":\"Taiwan\",\"id\":231,\"code\":886,\"short_code\":\"TW\",\"country_ar\":\"تايوان\"}," +
            "{\"country\":\"Tajikistan\",\"id\":232,\"code\":992,\"short_code\":\"TJ\",\"country_ar\":\"طاجيكستان\"}," +
            "{\"country\":\"Tanzania\",\"id\":233,\"code\":255,\"short_code\":\"TZ\",\"country_ar\":\"تنزانيا\"}," +
            "{\"country\":\"Thailand\",\"id\":234,\"code\":66,\"short_code\":\"TH\",\"country_ar\":\"تايلندا\"}," +
            "{\"country\":\"Timor Leste\",\"id\":235,\"code\":670,\"short_code\":\"TL\",\"country_ar\":\"تيمور الشرقية\"}," +
            "{\"country\":\"Togo\",\"id\":237,\"code\":228,\"short_code\":\"TG\",\"country_ar\":\"توغو\"}," +
            "{\"country\":\"Tonga\",\"id\":239,\"code\":676,\"short_code\":\"TO\",\"country_ar\":\"تونغا\"}," +
            "{\"country\":\"Trinidad and Tobago\",\"id\":240,\"code\":1868,\"short_code\":\"TT\",\"country_ar\":\"ترينيداد وتوباغو\"}," +
            "{\"country\":\"Tunisia\",\"id\":241,\"code\":216,\"short_code\":\"TN\",\"country_ar\":\"تونس\"}," +
            "{\"country\":\"Turkey\",\"id\":242,\"code\":90,\"short_code\":\"TR\",\"country_ar\":\"تركيا\"}," +
            "{\"country\":\"Turkmenistan\",\"id\":243,\"code\":993,\"short_code\":\"TM\",\"country_ar\":\"تركمانستان\"}," +
            "{\"country\":\"Tuvalu\",\"id\":245,\"code\":688,\"short_code\":\"TV\",\"country_ar\":\"توفالو\"}," +
            "{\"country\":\"Uganda\",\"id\":246,\"code\":256,\"short_code\":\"UG\",\"country_ar\":\"أوغندا\"}," +
            "{\"country\":\"Ukraine\",\"id\":247,\"code\":380,\"short_code\":\"UA\",\"country_ar\":\"أوكرانيا\"}," +
            "{\"country\":\"United Arab Emirates\",\"id\":248,\"code\":971,\"short_code\":\"AE\",\"country_ar\":\"الإمارات العربية المتحدة\"}," +
            "{\"country\":\"United Kingdom\",\"id\":249,\"code\":44,\"short_code\":\"GB\",\"country_ar\":\"المملكة المتحدة\"}," +
            "{\"country\":\"United States\",\"id\":250,\"code\":1,\"short_code\":\"US\",\"country_ar\":\"الولايات المتحدة\"}," +
            "{\"country\":\"Uruguay\",\"id\":251,\"code\":598,\"short_code\":\"UY\",\"country_ar\":\"أورغواي\"}," +
            "{\"country\":\"Uzbekistan\",\"id\":254,\"code\":998,\"short_code\":\"UZ\",\"country_ar\":\"أوزباكستان\"}," +
            "{\"country\":\"Vanuatu\",\"id\":255,\"code\":678,\"short_code\":\"VU\",\"country_ar\":\"فانواتو\"}," +
            "{\"country\":\"Vatican\",\"id\":256,\"code\":379,\"short_code\":\"VA\",\"country_ar\":\"دولة مدينة الفاتيكان\"}," +
            "{\"country\":\"Venezuela\",\"id\":257,\"code\":58,\"short_code\":\"VE\",\"country_ar\":\"فنزويلا\"}," +
            "{\"country\":\"Vietnam\",\"id\":258,\"code\":84,\"short_code\":\"VN\",\"country_ar\":\"فيتنام\"}," +
            "{\"country\":\"Wallis and Futuna Islands\",\"id\":260,\"code\":681,\"short_code\":\"WF\",\"country_ar\":\"والس وفوتونا\"}," +
            "{\"country\":\"Yemen\",\"id\":261,\"code\":967,\"short_code\":\"YE\",\"country_ar\":\"اليمن\"}," +
            "{\"country\":\"Zambia\",\"id\":262,\"code\":260,\"short_code\":\"ZM\",\"country_ar\":\"زامبيا\"}," +
            "{\"country\":\"Zimbabwe\",\"id\":264,\"code\":263,\"short_code\":\"ZW\",\"country_ar\":\"زمبابوي\"}]";

}
