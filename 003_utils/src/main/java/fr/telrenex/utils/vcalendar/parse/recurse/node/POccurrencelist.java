/*
 * Empty abstract Node subclass marking a node kind; adds no behaviour.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public abstract class POccurrencelist extends Node {
}
