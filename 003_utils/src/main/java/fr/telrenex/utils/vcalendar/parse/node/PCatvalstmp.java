/*
 * Declares no members and only marks a category of Node for subclasses.
 */
package fr.telrenex.utils.vcalendar.parse.node;

public abstract class PCatvalstmp extends Node
{
}
