/*
 * Prints each added, updated or removed Lusid object to standard output, one object per call and
 * with no universe involved: adds and updates print identifier, position, rotation, encoding and
 * data, while a removal prints only the identifier.
 */
package fr.inria.insitu.lusidosc.test.simpleclient;

import fr.inria.insitu.lusidosc.core.LusidOSCAbstractClient;
import fr.inria.insitu.lusidosc.core.LusidOSCObject;

public class LusidOSCSimpleClient extends LusidOSCAbstractClient {

	
	
	public void updatedLusidObject(LusidOSCObject obj) {
		System.out.println("update object: " + obj.getUniqueID());
		System.out.println("  location = ("+obj.getX()+","+ obj.getY()+","+obj.getZ()+")");
		// Rotations print as the object holds them, which may already be normalized to [0, 2*PI)
		// in place by getSetMessage.
		System.out.println("  rotation = ("+obj.getRotX()+","+ obj.getRotY()+","+obj.getRotZ()+")");
		System.out.println("      data = ("+obj.getEncoding()+","+ obj.getData()+")");
	}
	public void removedLusidObject(LusidOSCObject obj) {
		System.out.println("remove object: " + obj.getUniqueID()); 
	}
	
	public void addedLusidObject(LusidOSCObject obj) {
		 System.out.println("add object: " + obj.getUniqueID());
		 System.out.println("  location = ("+obj.getX()+","+ obj.getY()+","+obj.getZ()+")");
		 System.out.println("  rotation = ("+obj.getRotX()+","+ obj.getRotY()+","+obj.getRotZ()+")");
		 System.out.println("      data = ("+obj.getEncoding()+","+ obj.getData()+")");
		}

}
