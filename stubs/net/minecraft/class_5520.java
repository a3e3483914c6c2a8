package net.minecraft;

/** Stand-in for Minecraft's player social manager. */
public class class_5520 { }
