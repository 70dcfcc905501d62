/*
 * Describes one recognizer mode and builds the engine from it: createEngine passes the user,
 * enrollment and task ids of initialSpeakerProfile to a new IBMRecognizer and links the recognizer
 * back to this descriptor, while findMatch picks a listed speaker profile for a request.
 */
package com.ibm.speech.recognition;

import javax.speech.Engine;
import javax.speech.EngineCreate;
import javax.speech.recognition.RecognizerModeDesc;
import javax.speech.recognition.SpeakerProfile;

/**
 * This class describes an IBM Recognizer and creates it.
 */
class IBMRecognizerModeDesc extends RecognizerModeDesc implements EngineCreate
{
	int max_score = -1;
	
	IBMSpeakerProfile initialSpeakerProfile;	
	IBMSpeakerProfile defaultSpeakerProfile;	
	
	public Engine createEngine()
	{
		try
		{
			// With no initialSpeakerProfile set, the resulting exception is caught below and null
			// is returned.
			String userId = initialSpeakerProfile.userId;
			String enrollId = initialSpeakerProfile.enrollId;
			String taskId = initialSpeakerProfile.taskId;
			IBMRecognizer r = new IBMRecognizer(userId,enrollId,taskId);
			r.setEngineModeDesc(this);
			return r;
		}
		catch (Exception ex)
		{
			ex.printStackTrace();
			return null;
		}
	}
	
	/*
	 * Find match from available speaker profiles
	 */
	IBMSpeakerProfile findMatch(SpeakerProfile sp) {
		SpeakerProfile[] sps = getSpeakerProfiles();

		// The first profile whose match succeeds wins; null means no listed profile matched.
		for (int i=0;i < sps.length; i++) {
			if (sps[i].match(sp))
				return (IBMSpeakerProfile) sps[i];
		}
		return null;
	}

	IBMRecognizerModeDesc()
	{
		// set engine name, other features
		setEngineName("IBM");
		setDictationGrammarSupported(Boolean.TRUE);
	}
	
}
