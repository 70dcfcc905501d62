/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import javax.speech.EngineModeDesc;

/**
 * Describes a recognizer mode: dictation support and speaker profiles besides the engine
 * features.
 */
public class RecognizerModeDesc extends EngineModeDesc {
	private Boolean dictationGrammarSupported;
	private List<SpeakerProfile> profiles = new ArrayList<SpeakerProfile>();

	public RecognizerModeDesc() {
	}

	public RecognizerModeDesc(Locale locale, Boolean dictationGrammarSupported) {
		super(locale);
		this.dictationGrammarSupported = dictationGrammarSupported;
	}

	public Boolean isDictationGrammarSupported() {
		return dictationGrammarSupported;
	}

	public void setDictationGrammarSupported(Boolean dictationGrammarSupported) {
		this.dictationGrammarSupported = dictationGrammarSupported;
	}

	public void addSpeakerProfile(SpeakerProfile profile) {
		profiles.remove(profile);
		profiles.add(profile);
	}

	/** never null */
	public SpeakerProfile[] getSpeakerProfiles() {
		return profiles.toArray(new SpeakerProfile[profiles.size()]);
	}

	/** also requires the dictation support asked, and a match here for each profile required */
	public boolean match(EngineModeDesc require) {
		if (!super.match(require)) return false;
		if (require instanceof RecognizerModeDesc) {
			RecognizerModeDesc r = (RecognizerModeDesc) require;
			if (r.dictationGrammarSupported != null && r.dictationGrammarSupported.booleanValue()
					&& !Boolean.TRUE.equals(dictationGrammarSupported))
				return false;
			for (SpeakerProfile wanted : r.profiles) {
				boolean found = false;
				for (SpeakerProfile p : profiles)
					found |= p.match(wanted);
				if (!found) return false;
			}
		}
		return true;
	}
}
