// Stands in for the host claims system's enumeration com.guidewire.cc.webservices.enumeration.SystemRunlevel:
// the run levels of the server.
package com.guidewire.cc.webservices.enumeration;

public enum SystemRunlevel {
    GW_STARTING, GW_MAINTENANCE, GW_MULTIUSER
}
