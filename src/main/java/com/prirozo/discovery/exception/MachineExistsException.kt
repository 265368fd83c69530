package com.prirozo.discovery.exception

import com.prirozo.discovery.vo.machine.MachineDetails

/**
 * The model number is already on the server; carries that machine so the screen can link to it.
 */
class MachineExistsException(val machineDetails: MachineDetails) :
    Exception("Machine ${machineDetails.modelNum} is exists!")
