/*
 * Prints tracked Lusid objects to standard output as the aggregator client reports them: an update
 * prints one object's identifier, position, rotation, encoding and data, while an add or a remove
 * prints the whole universe object instead.
 */
package fr.inria.insitu.lusidosc.test.simpleclient;

import fr.inria.insitu.lusidosc.core.LusidOSCAggregatorClient;
import fr.inria.insitu.lusidosc.core.LusidOSCObject;
import fr.inria.insitu.lusidosc.core.LusidOSCUniverseObject;

public class LusidOSCSimpleAggClient extends LusidOSCAggregatorClient {

	public void updatedObject(LusidOSCUniverseObject uni, LusidOSCObject obj){
		System.out.println("update object: " + obj.getUniqueID());
		// Y is printed as stored, not negated as in the set message.
		System.out.println("  location = ("+obj.getX()+","+ obj.getY()+","+obj.getZ()+")");
		System.out.println("  rotation = ("+obj.getRotX()+","+ obj.getRotY()+","+obj.getRotZ()+")");
		System.out.println("      data = ("+obj.getEncoding()+","+ obj.getData()+")");	
	}
	
	public void removedObjectFromUniverse(LusidOSCUniverseObject uni, LusidOSCObject obj){ 
		System.out.println(uni);
	}
	
	public void addedObjectToUniverse(LusidOSCUniverseObject uni, LusidOSCObject obj){ 
		System.out.println(uni);
			}

	
	public LusidOSCSimpleAggClient() {
		super();
	}

	public LusidOSCSimpleAggClient(int port) {
		super(port);
	}

}
