/*
 * Registers a REST controller under /appsapis/ that allows any origin and holds an injected
 * GA_APPELSCOURSAcces bean, but maps no endpoints of its own.
 */
package com.ci.svam.appsapis.controllers;

import com.ci.svam.appsapis.components.GA_APPELSCOURSAcces;

import org.springframework.beans.factory.annotation.Autowired;
import org.springframework.web.bind.annotation.CrossOrigin;
import org.springframework.web.bind.annotation.RequestMapping;
import org.springframework.web.bind.annotation.RestController;

@RestController
@CrossOrigin(origins = "*", allowedHeaders = "*")
@RequestMapping("/appsapis/")
public class GA_APPELCOURSControllers {
	@Autowired
	GA_APPELSCOURSAcces ga_APPELSCOURSAcces;
}
