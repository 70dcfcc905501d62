/*
 * Abstract memberless Node type used for AYearlybymonth's monthlist child.
 */
package fr.telrenex.utils.vcalendar.parse.recurse.node;

public abstract class PMonthlist extends Node {
}
