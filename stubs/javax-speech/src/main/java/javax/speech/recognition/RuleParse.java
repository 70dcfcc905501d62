/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

/** How a rule matched a result: the rule's name and the tags on the matched path. */
public class RuleParse extends Rule {
	private String ruleName;
	private String[] tags;

	public RuleParse(String ruleName, String[] tags) {
		this.ruleName = ruleName;
		this.tags = tags;
	}

	public String getRuleName() {
		return ruleName;
	}

	public String[] getTags() {
		return tags.clone();
	}

	public Rule copy() {
		return new RuleParse(ruleName, tags);
	}

	public String toString() {
		return "<" + ruleName + "> " + java.util.Arrays.toString(tags);
	}
}
