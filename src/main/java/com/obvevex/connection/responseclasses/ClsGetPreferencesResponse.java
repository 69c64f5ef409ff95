/*
 * Answers feature questions from a list of preference maps, each naming a feature, an enabled
 * value and an optional nested options map. Every method only reads the shared preferences array,
 * scanning it in order and acting on the first matching entry, and each falls back to a default
 * when nothing matches. The enabled checks compare the value's toString with "true", while the
 * interval, timeout and URL getters ignore enabled and need only the options entry.
 */
package com.obvevex.connection.responseclasses;

import java.util.Map;

/*[{"name": "productTitle","enabled": true,"options": { "maxLength": 63 }},
{"name": "payPal","enabled": true},
{"name": "garantiPay","enabled": true,"options": {
"timeout": 3600}},
{"name": "dfpi","enabled": true,"options": { "interval": 2 }}
]
*/
public class ClsGetPreferencesResponse{
    /**
     * A null or empty array makes every method below return its default: false, 48, 0 or an empty
     * string.
     */
    public Map<String,Object>[] preferences;
    /**
     * Values compared with a map's name entry to pick the preference.
     */
    public final static String PREF_VALUE_NAME_PRODUCTTITLE = "productTitle";
    public final static String PREF_VALUE_NAME_GARANTIPAY = "garantiPay";
    public final static String PREF_VALUE_NAME_PAYPAL = "payPal";
    public final static String PREF_VALUE_NAME_DFPI = "dfpi";
    public final static String PREF_VALUE_NAME_FEATURE_TOGGLE = "featureToggle";
    public final static String PREF_VALUE_NAME_SR_BANNERS = "srBanners";

    public final static String PREF_KEY_NAME = "name";
    public final static String PREF_KEY_ENABLED = "enabled";
    public final static String PREF_KEY_OPTIONS = "options";

    /**
     * maxLength is read for productTitle, timeout and appListUrl for garantiPay, and interval for
     * dfpi.
     */
    public final static String PREF_KEY_MAXLENGTH = "maxLength";
    public final static String PREF_KEY_TIMEOUT = "timeout";
    public final static String PREF_KEY_APPLISTURL = "appListUrl";

    public final static String PREF_KEY_INTERVAL = "interval";


    /**
     * Returns true at the first garantiPay entry whose enabled value prints as "true"; an entry
     * that is disabled or lacks enabled does not stop the scan, so a later garantiPay entry can
     * still turn it on.
     */
    public boolean isGarantiPayEnabled(){
		if(preferences!=null && preferences.length>0){
			for(Map<String,Object> pref : preferences){
				if(pref.containsKey(PREF_KEY_NAME) 
						&& pref.get(PREF_KEY_NAME).equals(PREF_VALUE_NAME_GARANTIPAY))
				{
					if(pref.containsKey(PREF_KEY_ENABLED) && pref.get(PREF_KEY_ENABLED).toString().equals("true"))
						return true;
				}
			}
		}
		return false;
	}
    /**
     * Returns 48 unless an enabled productTitle entry has an options map holding maxLength; the
     * first such value is parsed and ends the loop, so {"maxLength": 63} gives 63. An exception,
     * such as text like "63.0" that parseInt rejects, is swallowed and 48 returns, because result
     * is only assigned after a successful parse.
     */
    public int getMaxLength(){
        int result=48;
		try {
			if(preferences != null && preferences.length > 0){
				for(Map<String,Object> pref : preferences){
					if(pref.containsKey(PREF_KEY_NAME) && pref.get(PREF_KEY_NAME) != null  
							&& pref.get(PREF_KEY_NAME).equals(PREF_VALUE_NAME_PRODUCTTITLE))
					{
						if(pref.containsKey(PREF_KEY_ENABLED) && pref.get(PREF_KEY_ENABLED).toString().equals("true"))
							if(pref.containsKey(PREF_KEY_OPTIONS)){
								Map prefOptions = ((Map)pref.get(PREF_KEY_OPTIONS));
								if(prefOptions!=null && prefOptions.containsKey(PREF_KEY_MAXLENGTH)){
									result = Integer.parseInt(prefOptions.get(PREF_KEY_MAXLENGTH).toString());
									break;
								}
							}
					}
				}
			}
		} catch (Exception e) {
			//parsing error. returning default
		}
		return result;
	}
    /**
     * Same first-match scan as isGarantiPayEnabled, for the payPal entry.
     */
    public boolean isPayPalEnabled(){
    	if(preferences!=null && preferences.length>0){
			for(Map<String,Object> pref : preferences){
				if(pref.containsKey(PREF_KEY_NAME) 
						&& pref.get(PREF_KEY_NAME).equals(PREF_VALUE_NAME_PAYPAL))
				{
					if(pref.containsKey(PREF_KEY_ENABLED) && pref.get(PREF_KEY_ENABLED).toString().equals("true"))
						return true;
				}
			}
		}
		return false;
	}
    /**
     * Same scan, for the srBanners entry.
     */
    public boolean shouldShowSearchResultBanner(){
    	if(preferences!=null && preferences.length>0){
			for(Map<String,Object> pref : preferences){
				if(pref.containsKey(PREF_KEY_NAME) 
						&& pref.get(PREF_KEY_NAME).equals(PREF_VALUE_NAME_SR_BANNERS))
				{
					if(pref.containsKey(PREF_KEY_ENABLED) && pref.get(PREF_KEY_ENABLED).toString().equals("true"))
						return true;
				}
			}
		}
		return false;
	}
    /**
     * Same scan, for the dfpi entry.
     */
    public boolean isDFPInterstitialEnabled(){
    	if(preferences!=null && preferences.length>0){
			for(Map<String,Object> pref : preferences){
				if(pref.containsKey(PREF_KEY_NAME) 
						&& pref.get(PREF_KEY_NAME).equals(PREF_VALUE_NAME_DFPI))
				{
					if(pref.containsKey(PREF_KEY_ENABLED) && pref.get(PREF_KEY_ENABLED).toString().equals("true"))
						return true;
				}
			}
		}
		return false;
	}
    /**
     * Returns the parsed dfpi interval, so {"interval": 2} gives 2. An entry without interval is
     * skipped, while a cast or parse failure breaks out of the loop and gives 0.
     */
    public int getDFPIInterval(){
		if(preferences != null && preferences.length > 0){
			for(Map<String,Object> pref : preferences){
				if(pref.containsKey(PREF_KEY_NAME) 
						&& pref.get(PREF_KEY_NAME).equals(PREF_VALUE_NAME_DFPI)
						&& pref.containsKey(PREF_KEY_OPTIONS))
				{
					try {
						if( ((Map)pref.get(PREF_KEY_OPTIONS)).containsKey(PREF_KEY_INTERVAL))
							return Integer.parseInt(((Map)pref.get(PREF_KEY_OPTIONS)).get(PREF_KEY_INTERVAL).toString());
					} catch (Exception e) {
						break;
					}
				}
			}
		}
		return 0;
	}
    /**
     * Multiplies the garantiPay timeout by 1000 as a long: 3600 yields 3600000. No exception is
     * caught here, so a value Long.parseLong rejects reaches the caller.
     */
    public long getGarantiPayTimeout(){
		if(preferences!=null && preferences.length>0){
			for(Map<String,Object> pref : preferences){
				if(pref.containsKey(PREF_KEY_NAME) 
						&& pref.get(PREF_KEY_NAME).equals(PREF_VALUE_NAME_GARANTIPAY)
						&& pref.containsKey(PREF_KEY_OPTIONS))
				{
					Map prefOptions = (Map)pref.get(PREF_KEY_OPTIONS);
					if(prefOptions.containsKey(PREF_KEY_TIMEOUT))
						return Long.parseLong( prefOptions.get(PREF_KEY_TIMEOUT).toString() ) * 1000;
				}
			}
		}
		return 0;
	}
    /**
     * Returns the appListUrl text, or an empty string when no garantiPay entry has it.
     */
    public String getGArantiPayAppListUrl(){
		if(preferences!=null && preferences.length>0){
			for(Map<String,Object> pref : preferences){
				if(pref.containsKey(PREF_KEY_NAME) 
						&& pref.get(PREF_KEY_NAME).equals(PREF_VALUE_NAME_GARANTIPAY)
						&& pref.containsKey(PREF_KEY_OPTIONS))
				{
					Map prefOptions = (Map)pref.get(PREF_KEY_OPTIONS);
					if(prefOptions.containsKey(PREF_KEY_APPLISTURL))
						return prefOptions.get(PREF_KEY_APPLISTURL).toString();
				}
			}
		}
		return "";
	}
}
