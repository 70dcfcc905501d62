/* Stand-in for the Java Speech API 1.0 (javax.speech): only what 001_speech uses. */
package javax.speech.recognition;

public interface ResultToken {
	int CAP_AS_IS = 10;
	int CAPITALIZE_FIRST = 11;
	int UPPERCASE = 12;
	int LOWERCASE = 13;
	int SEPARATE = 0;
	int ATTACH_PREVIOUS = 1;
	int ATTACH_FOLLOWING = 2;
	int ATTACH_GROUP = 4;

	Result getResult();

	String getSpokenText();

	String getWrittenText();

	int getCapitalizationHint();

	int getSpacingHint();

	long getStartTime();

	long getEndTime();
}
