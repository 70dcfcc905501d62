/*
 * Builds the list of available recognizer modes and hands the matching ones to callers. makeModes
 * queries a local engine once for its tasks, users and enrollments, and fills the static modes
 * table with one mode per locale. Each enrollment becomes a speaker profile on the mode for its
 * language, and a default profile is chosen by score before the engine is released.
 * createEngineList filters these shared modes against the request and sets each one's initial
 * speaker profile.
 */
package com.ibm.speech.recognition;

import java.io.Serializable;
import java.util.Enumeration;
import java.util.Hashtable;
import java.util.Locale;

import javax.speech.EngineCentral;
import javax.speech.EngineList;
import javax.speech.EngineModeDesc;
import javax.speech.recognition.RecognizerModeDesc;
import javax.speech.recognition.SpeakerProfile;

/**
 * The implementation of EngineCentral for the IBM recognizer.
 */
public class IBMEngineCentral implements EngineCentral {

    /**
     * Enrollments whose locale has no mode are dropped. The score counts matches with the engine's
     * default enrollment and default user, from 0 to 2. Only a strictly higher score replaces the
     * default, so among ties the earlier profile stays.
     */
    void addEnrollId(Default dflt, User user, EnrollId enrollId, boolean multiple) {
        Locale locale = localeForLanguage(enrollId.language);
        IBMRecognizerModeDesc modeDesc = (IBMRecognizerModeDesc) modes.get(locale);
        if (modeDesc != null) {
            // The enrollment description names the profile only when the user has several
            // enrollments.
            String name = multiple ? enrollId.description : null;
            IBMSpeakerProfile profile =
                new IBMSpeakerProfile(
                    user.user, name, user.userId, enrollId.enrollId, user.defaultTask
                );
            modeDesc.addSpeakerProfile(profile);
            int score = 0;
            if (enrollId.enrollId.equals(dflt.enrollId)) score++;
            if (user.userId.equals(dflt.userId)) score++;
            if (score > modeDesc.max_score) {
                modeDesc.defaultSpeakerProfile = profile;
                modeDesc.max_score = score;
            }
        }
    }

    String x(String l) { // map engine codes to the ones Java uses
        if (l.equals("gr")) l = "de";
        if (l.equals("uk")) l = "gb";
        return l;
    }

    Locale localeForLanguage(String language) {
        // Needs at least five characters: characters 0 and 1 give the language and 3 and 4 the
        // country, both lowercased and mapped. For example, "EN_UK" becomes language en with
        // country gb.
        String lang = x(language.substring(0,2).toLowerCase()); // the language for java
        String country = x(language.substring(3,5).toLowerCase()); // the country for java
        return new Locale(lang, country);
    }

    public EngineList createEngineList(EngineModeDesc require) {
        if (!(require instanceof RecognizerModeDesc)) return null;

        RecoImpl.loadLibraries();

        // Modes are built on the first call and reused by every later call.
        if (modes == null) {
            makeModes();
        }
        
		EngineList list = new EngineList();

		Enumeration e = modes.elements();
		while (e.hasMoreElements()) {
		    IBMRecognizerModeDesc desc = (IBMRecognizerModeDesc) e.nextElement();
		    if (require != null && ! desc.match(require)) continue;
		    SpeakerProfile[] required = ((RecognizerModeDesc) require).getSpeakerProfiles();
		    // The initial profile is reset to the default on each call, then replaced by a match
		    // for the first requested profile when one is found. These mode objects are shared
		    // across calls.
		    desc.initialSpeakerProfile = desc.defaultSpeakerProfile;
		    if (required != null && required.length > 0) {
			IBMSpeakerProfile suggest = desc.findMatch(required[0]);
			if (suggest != null) desc.initialSpeakerProfile = suggest;
		    }
		    list.addElement(desc);
		}
		
		return list;
    }

    void dbg(String s) {
        IBMRecognizer.dbg(s);
    }

    static class EnrollId implements Serializable {
        String enrollId;
        String language;
        String description;
        public String toString() {
            return "EnrollId[" + enrollId + "," + language + "," + description + "]";
        }
    }

    static class User implements Serializable {
        String userId;
        String user;
        String defaultTask;
        String description;
        public String toString() {
            return "User[" + user + "," + userId + "," + defaultTask + "," + description + "]";
        }
    }

    static class Default implements Serializable {
        String userId;
        String enrollId;
        String task;
        public String toString() {
            return "Default[" + userId + "," + enrollId + "," + task + "]";
        }
    }

    static class Task implements Serializable {
        String task;
        String language;
        String description;
        boolean dictation;
        public String toString() {
            return "Task[" + task + "," + language + "," + description + "," + dictation + "]";
        }
    }

    static Hashtable modes;
    static Hashtable speakers;

    private void makeModes() {
        try {
            // The table is created before querying, so if the engine fails it stays non-null and
            // later calls reuse whatever was collected.
            modes = new Hashtable();
            Reco reco = RecoImpl.make();
            reco.connect();
            try {
                getModes(reco);
            } finally {
                // The engine is released even when a query throws.
                reco.deallocate();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    private void getModes(Reco reco) throws Exception {
        Default dflt = reco.queryDefault();
        Task tasks[] = reco.queryTasks();
        for (int i = 0; i < tasks.length; i++) {
            dbg("task "+i+" "+tasks[i]);
            Locale locale = localeForLanguage(tasks[i].language);
            // Keeps one mode per locale: a later task for the same locale replaces the existing
            // mode only if it is the default task. For example, tasks A then default B keeps B,
            // while default A then B keeps A.
            if (((IBMRecognizerModeDesc) modes.get(locale)) != null && ! tasks[i].task.equals(dflt.task)) continue;
            IBMRecognizerModeDesc mode = new IBMRecognizerModeDesc();
            mode.setModeName(tasks[i].description);
            mode.setLocale(locale);
            mode.setDictationGrammarSupported(new Boolean(tasks[i].dictation));
            modes.put(locale, mode);
        }

        User users[] = reco.queryUsers();
        for (int i = 0; i < users.length; i++) {
            dbg("user "+i+" "+users[i]);
            User user = users[i];
            EnrollId enrollIds[] = reco.queryEnrollIds(user.userId);
            for (int j = 0; j < enrollIds.length; j++) {
                EnrollId enrollId = enrollIds[j];
                dbg("    enrollId "+j+" "+enrollIds[j]);
                // The last argument tells addEnrollId whether this user has more than one
                // enrollment.
                addEnrollId(dflt, user, enrollId, enrollIds.length > 1);
            }
        }

	Enumeration e = modes.elements();
	while (e.hasMoreElements()) {
	    IBMRecognizerModeDesc mode = (IBMRecognizerModeDesc) e.nextElement();
	    SpeakerProfile profiles[] = mode.getSpeakerProfiles();
	    IBMSpeakerProfile dflt2 = mode.defaultSpeakerProfile;;
	    for (int i = 0; i < profiles.length; i++) {
		String s = (profiles[i] == dflt2) ? "  * " : "    ";
	    }
	}

    }

}
