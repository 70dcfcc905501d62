package com.ibm.speech.recognition;

import javax.speech.recognition.SpeakerProfile;

/* 
 * Speaker Profile carrying the engine's user, enrollment and task ids.
 * 
 *     enrollId = speaker model
 *     
 * The profile id is the name, or name + " / " + variant if a variant is given.
 */
class IBMSpeakerProfile extends SpeakerProfile
{
	String	userId;
	String	enrollId;
	String	taskId;

	private static String id(String name, String variant) {
		// A null variant gives the bare name. Name "main" with variant "quiet" gives "main /
		// quiet".
		return variant == null ? name : name + " / " + variant;
	}

	public String toString() {
		return "IBMSpeakerProfile["+getId()+","+getName()+","+getVariant()+","+userId+","+enrollId+"]";
	}
	IBMSpeakerProfile(String name, String variant, String uid, String mid, String tid)
	{
		// The id is built in a static helper because the super call must come first.
		super(id(name, variant), name, variant); // id, name, variant
		userId = uid;
		enrollId = mid;
		taskId = tid;
	}
}
