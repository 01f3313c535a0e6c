// Plain stand-in for the ads library's manager and adapter, which this library only hands on.
package e4

class k_2

class a_2
