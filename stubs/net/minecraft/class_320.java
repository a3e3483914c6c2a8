package net.minecraft;

/** Stand-in for Minecraft's user. */
public class class_320 { }
