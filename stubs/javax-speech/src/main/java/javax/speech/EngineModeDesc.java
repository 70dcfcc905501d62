/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech;

import java.util.Locale;

/**
 * Describes an engine mode. A feature left null matches any value.
 */
public class EngineModeDesc {
	private String engineName;
	private String modeName;
	private Locale locale;

	public EngineModeDesc() {
	}

	public EngineModeDesc(Locale locale) {
		this.locale = locale;
	}

	public void setEngineName(String engineName) {
		this.engineName = engineName;
	}

	public String getModeName() {
		return modeName;
	}

	public void setModeName(String modeName) {
		this.modeName = modeName;
	}

	public Locale getLocale() {
		return locale;
	}

	public void setLocale(Locale locale) {
		this.locale = locale;
	}

	/**
	 * True when every feature that require sets is the same here; a locale matches on its
	 * language, and on its country when require names one.
	 */
	public boolean match(EngineModeDesc require) {
		if (require == null) return true;
		if (require.engineName != null && !require.engineName.equals(engineName)) return false;
		if (require.modeName != null && !require.modeName.equals(modeName)) return false;
		if (require.locale != null) {
			if (locale == null || !require.locale.getLanguage().equals(locale.getLanguage())) return false;
			if (!require.locale.getCountry().equals("") && !require.locale.getCountry().equals(locale.getCountry()))
				return false;
		}
		return true;
	}

	public String toString() {
		return getClass().getSimpleName() + "[" + engineName + "," + modeName + "," + locale + "]";
	}
}
