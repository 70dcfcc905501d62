package fr.telrenex.utils.maths;

/**
 * A matrix of doubles, stored by rows.
 */
public class Matrix {
	private double[][] elements;

	public Matrix(double[][] values) {
		elements = new double[values.length][];
		for (int i = 0; i < values.length; i++) {
			elements[i] = values[i].clone();
		}
	}

	/** the element at (row, col), both counted from 0 */
	public double getElementCopy(int row, int col) {
		return elements[row][col];
	}
}
