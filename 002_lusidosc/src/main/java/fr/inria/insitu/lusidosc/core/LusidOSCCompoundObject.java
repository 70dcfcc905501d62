/*
 * Builds a tree of Lusid objects from their dotted unique IDs, so that IDs sharing leading
 * segments end up under a common compound node. addObject walks down to the child whose key shares
 * a first segment with the new ID, or turns a matching leaf into a new compound that holds both.
 * remove undoes this and prunes compounds left empty. Child keys are IDs with the node's own ID
 * and a dot stripped off, and the static helpers compute those keys, prefixes and match depths.
 * Each child's parent link points back at the node holding it.
 */
package fr.inria.insitu.lusidosc.core;

import com.illposed.osc.OSCMessage;

import java.util.Hashtable;
import java.util.Vector;

public class LusidOSCCompoundObject extends LusidOSCObject {
	public static String getSufix(LusidOSCCompoundObject cpObject, LusidOSCObject object) {
		return getSufix(cpObject.getUniqueID(), object.getUniqueID());
	}

	/**
	 * Strips the node ID plus a dot from the front of the object ID to get its key in that node,
	 * so ipod1 and ipod1.sens.touch.f1 give sens.touch.f1. An ID not under the node comes back
	 * unchanged.
	 */
	public static String getSufix(String cpObjectID, String objectID) {
		String prefix = cpObjectID;
		String sufix = objectID;
		if (sufix.startsWith(prefix + ".")) {
			sufix = sufix.substring(sufix.indexOf(prefix + ".") + prefix.length() + 1);
		}

		return sufix;
	}

	/**
	 * Names the child compound that would hold the object directly under this node: the node ID
	 * and a dot, then the first segment left after stripping them. So ipod1 and ipod1.sens.acc.a1
	 * give ipod1.sens. Under the universe instance no node prefix is added.
	 */
	public static String getPrefix(LusidOSCCompoundObject cpObject, LusidOSCObject object) {
		String prefix = "";
		String sufix = object.getUniqueID();

		if (cpObject.equals(LusidOSCUniverseObject.getInstance())) { prefix = ""; }
		else { prefix = cpObject.getUniqueID() + "."; }

		if (sufix.startsWith(prefix)) {
			sufix = sufix.substring(sufix.indexOf(prefix) + prefix.length());
		}

		String[] prefixes = sufix.split("\\.");
		String prefix2 = "";
		if (prefixes.length != 0) {
			prefix2 = prefixes[0];
		}

		return prefix + prefix2;
	}

	public static String getPrefix(LusidOSCObject object) {
		return getPrefix(object.getUniqueID());
	}

	/**
	 * Returns only the first dotted segment, so ipod1.sens gives ipod1.
	 */
	public static String getPrefix(String name) {
		String prefix = name;
		String[] prefixes = name.split("\\.");
		if (prefixes.length != 0) {
			prefix = prefixes[0];
		}

		return prefix;
	}

	public static boolean match(LusidOSCObject object1, LusidOSCObject object2) {
		if (matchLevel(object1, object2) != -1) { return true; }
		return false;
	}

	public static int matchLevel(LusidOSCObject object1, LusidOSCObject object2) {
		return match(object1.getUniqueID(), object2.getUniqueID());
	}

	/**
	 * Returns the index of the last leading segment the two IDs share, or -1 when the first
	 * segments differ. ipod1.touch1.x and ipod1.touch2.x stop at index 1 and give 0, while
	 * identical three-segment IDs run the loop out and give 2. Only as many segments as the
	 * shorter ID has are compared.
	 */
	public static int match(String id1, String id2) {
		String[] splID1 = id1.split("\\.");
		String[] splID2 = id2.split("\\.");

		int i = 0;
		for (i = 0; i < Math.min(splID1.length, splID2.length); i++) {
			if (!splID1[i].equals(splID2[i])) { return i - 1; }
		}

		return i - 1;
	}

	private static boolean isANode(LusidOSCObject object) {
		return (object instanceof LusidOSCCompoundObject);
	}

	private Hashtable<String, LusidOSCObject> objects;

	public LusidOSCCompoundObject(String prefix) {
		super(prefix);
		objects = new Hashtable<String, LusidOSCObject>();
	}

	/**
	 * True when the object's ID shares at least its first segment with this node's ID.
	 */
	public boolean match(LusidOSCObject object) {
		if (matchLevel(this, object) >= 0) { return true; }
		return false;
	}

	/**
	 * Returns false for null or for an object outside this node; otherwise it stores the object
	 * somewhere below and returns true. Example: node ipod1 holds leaf ipod1.sens.touch.f1 under
	 * key sens.touch.f1. Adding ipod1.sens.acc.a1 finds that the keys share sens, so a new
	 * compound ipod1.sens takes both leaves and replaces the old leaf under key sens.
	 */
	public boolean addObject(LusidOSCObject object) {
		LusidOSCCompoundObject compound = null;
		LusidOSCObject toRemove = null;

		if (object != null && match(object)) {

			// Only the first matching child is used, since the loop returns or breaks on it. A
			// matching compound receives the object recursively, so a deep ID descends one level
			// per call.
			for (LusidOSCObject obj: objects.values()) {
				if (isANode(obj)) {
					LusidOSCCompoundObject node = (LusidOSCCompoundObject) obj;
					// If we found a compound child that match
					if (match(getSufix(this, node), getSufix(this, object)) != -1) { return node.addObject(object); }

				} else {
					// If we found a object that match, we want to create a
					// compound with these two objects
					if (match(getSufix(this, obj), getSufix(this, object)) != -1) {
						compound = new LusidOSCCompoundObject(getPrefix(this, object));
						compound.addObject(obj);
						compound.addObject(object);
						toRemove = obj;
						break;
					}
				}
			}

			// The new compound is keyed by its own suffix, such as sens. The replaced leaf's key
			// is dropped so that the leaf is reachable only through the compound.
			if (compound != null) {
				objects.remove(getSufix(this, toRemove));
				objects.put(getSufix(this, compound), compound);
				compound.setParent(this);
			} else {
				objects.put(getSufix(this, object), object);
				object.setParent(this);
			}

			return true;
		}

		return false;
	}

	/**
	 * Looks for a direct child under the ID's key first, then searches compound children depth
	 * first and returns the first hit. Returns null when no node below holds that key.
	 */
	public LusidOSCObject getLeafLusidObject(String ID) {
		LusidOSCObject ret = objects.get(getSufix(getUniqueID(), ID));

		if (ret == null) {
			for (LusidOSCObject object: objects.values()) {
				if (isANode(object)) {
					ret = ((LusidOSCCompoundObject) object).getLeafLusidObject(ID);
					if (ret != null) { return ret; }
				}
			}
		} else {
			return ret;
		}

		return ret;
	}

	/**
	 * Removes a direct child by key, clearing its parent link only if that link points here;
	 * otherwise it finds the object deeper down and has the object's own parent remove it.
	 * Afterwards a parent left with no children is removed from its own parent. Because that is
	 * another remove call, empty compounds are pruned upward until a non-empty or parentless node
	 * is reached.
	 */
	public void remove(LusidOSCObject object) {
		if (object != null) {

			LusidOSCObject toRemove = objects.remove(getSufix(this, object));

			LusidOSCCompoundObject pt = null;
			if (toRemove != null) {
				pt = toRemove.getParent();
				if (pt == this) {
					toRemove.setParent(null);
				}
			} else {
				toRemove = getLeafLusidObject(object.getUniqueID());
				if (toRemove != null) {
					pt = toRemove.getParent();
					if (pt != null) {
						pt.remove(toRemove);
					}
				}
			}
			
			// If the parent is now empty, remove it !
			if (pt != null && pt.isEmpty() && pt.getParent() != null) {
				pt.getParent().remove(pt);
			}
		}
	}

	public boolean isEmpty() {
		return objects.isEmpty();
	}

	/**
	 * Buffer reused by getSetMessage and cleared at the start of each call; each call still
	 * returns a new array built from it.
	 */
	Vector<OSCMessage> messages = new Vector<OSCMessage>();

	/**
	 * Collects the set messages of every child, in the hash table's iteration order; compound
	 * children contribute the messages of their whole subtree.
	 */
	public OSCMessage[] getSetMessage() {
		messages.clear();
		for (LusidOSCObject object: objects.values()) {
			OSCMessage[] objMessages = object.getSetMessage();
			for (OSCMessage message: objMessages) {
				messages.add(message);
			}
		}

		OSCMessage[] ret = new OSCMessage[0];
		ret = messages.toArray(ret);

		return ret;
	}

	/**
	 * Prints this compound after l stars and each leaf child after l+1 stars, recursing into
	 * compound children with l+1, so the number of stars shows nesting depth.
	 */
	public String toString(int l) {
		String result = "";
		for (int i = 0; i < l; i++) {
			result += "*";
		}

		String pstring = "null";
		LusidOSCCompoundObject pt = getParent();
		if (pt != null) {
			pstring = pt.getUniqueID();
		}

		result += " Compound Object: " + getUniqueID() + " (parent: " + pstring + ")\n";

		for (LusidOSCObject obj: objects.values()) {
			if (isANode(obj)) {
				result += ((LusidOSCCompoundObject) obj).toString(l + 1);
			} else {
				for (int i = 0; i <= l; i++) {
					result += "*";
				}

				pt = obj.getParent();
				if (pt != null) {
					pstring = pt.getUniqueID();
				}

				result += " Object: " + obj.getUniqueID() + " (parent: " + pstring + ")\n";
			}
		}

		return result;
	}

	/**
	 * Demo run: the first five lines print 0, 2, 0, -1 and 1 from match. Objects are then added to
	 * the universe tree, the tree is printed, two table1 leaves are removed and it is printed
	 * again.
	 */
	public static void main(String[] args) {
		System.out.println(match("", ""));
		System.out.println(match("ipod1.touch1.x", "ipod1.touch1.x"));
		System.out.println(match("ipod1.touch1.x", "ipod1.touch2.x"));
		System.out.println(match("ipod2.touch1.x", "ipod1.touch1.x"));
		System.out.println(match("ipod2.touch1.x", "ipod2.touch1.y"));

		LusidOSCUniverseObject universe = LusidOSCUniverseObject.getInstance();

		// 1. Creating a LusidOSCObject
		LusidOSCCompoundObject cpObj = new LusidOSCCompoundObject("ipod1");
		System.out.println("ipod1 isANode: " + isANode(cpObj));
		LusidOSCObject t1 = new LusidOSCObject("ipod1.sens.touch.f1");
		System.out.println("axis1 isANode: " + isANode(t1));

		System.out.println("match ipod1 and axis1: " + cpObj.match(t1));
		LusidOSCObject t2 = new LusidOSCObject("ipod1.sens.touch.f2");
		LusidOSCObject t3 = new LusidOSCObject("ipod1.sens.touch.f3");
		universe.addObject(t1);
		universe.addObject(t2);
		universe.addObject(t3);

		LusidOSCObject ac1 = new LusidOSCObject("ipod1.sens.acc.a1");
		LusidOSCObject ac2 = new LusidOSCObject("ipod1.sens.acc.a2");
		universe.addObject(ac1);
		universe.addObject(ac2);

		LusidOSCObject pos1 = new LusidOSCObject("ipod1.pos.capteur1");
		LusidOSCObject pos2 = new LusidOSCObject("ipod1.pos.capteur2");
		universe.addObject(pos1);
		universe.addObject(pos2);

		LusidOSCObject table1 = new LusidOSCObject("table1.object1");
		LusidOSCObject table2 = new LusidOSCObject("table1.object2");
		LusidOSCObject table3 = new LusidOSCObject("table1.pouet");
		universe.addObject(table1);
		universe.addObject(table2);
		universe.addObject(table3);

		System.out.println(universe.toString());
		System.out.println("Removing table1.object1");
		universe.remove(table1);
		System.out.println("Removing table1.object2");
		universe.remove(table2);
		System.out.println(universe.toString());
	}
}
