/*
 * Creates a simple aggregator client with port 5555 and keeps no reference to it.
 */
package fr.inria.insitu.lusidosc.test.simpleclient;

public class Main {

	public static void main(String[] args) {
		new LusidOSCSimpleAggClient(5555);

	}

}
