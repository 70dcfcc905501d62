/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

/** A speaker known to a recognizer: id, name and variant. */
public class SpeakerProfile {
	private String id;
	private String name;
	private String variant;

	public SpeakerProfile() {
	}

	public SpeakerProfile(String id, String name, String variant) {
		this.id = id;
		this.name = name;
		this.variant = variant;
	}

	public String getId() {
		return id;
	}

	public String getName() {
		return name;
	}

	public String getVariant() {
		return variant;
	}

	/** true when each field that require sets, and does not leave empty, is the same here */
	public boolean match(SpeakerProfile require) {
		return require == null || (same(require.id, id) && same(require.name, name) && same(require.variant, variant));
	}

	private static boolean same(String wanted, String value) {
		return wanted == null || wanted.equals("") || wanted.equals(value);
	}

	public boolean equals(Object o) {
		if (!(o instanceof SpeakerProfile)) return false;
		SpeakerProfile p = (SpeakerProfile) o;
		return eq(id, p.id) && eq(name, p.name) && eq(variant, p.variant);
	}

	private static boolean eq(String a, String b) {
		return a == null ? b == null : a.equals(b);
	}

	public int hashCode() {
		return (id == null ? 0 : id.hashCode()) ^ (name == null ? 0 : name.hashCode() * 31);
	}
}
