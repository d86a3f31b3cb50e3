/* Stand-in for the CMCC billing SDK native library megjb, which CmgameApplication loads: empty on purpose. */
